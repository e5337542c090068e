/*
 * Builds the log line for a GyroRecorder reading: the fair flag, the summed absolute total and the
 * recorder's latest record. The total and the record are read at invoke time, so a newer reading
 * on the same recorder changes the record shown.
 */
package ad.analysis.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LogGyroRecord extends Lambda<String>
    implements Function0<String> {
  public final Ref.FloatRef total;
  public final GyroRecorder recorder;
  public final boolean gyroFair;

  @Override
  public final String invoke() {
    return "gyr_fair=" + this.gyroFair + " (unfair=-1 unknown=0 fair=1 )total=" + this.total.element + " value=" + this.recorder.getRecord();
  }

  public LogGyroRecord(boolean gyroFair, Ref.FloatRef total, GyroRecorder recorder) {
    super(0);
    this.gyroFair = gyroFair;
    this.total = total;
    this.recorder = recorder;
  }
}
