/*
 * Turns each three-value sensor reading into a timestamped text record and classifies it as fair
 * when any axis is nonzero. It then updates TrackingManager's gyr status only when that status
 * changes, and logs the result. Callers must pass arrays of at least three values.
 */
package ad.analysis.tools;

import kotlin.jvm.internal.Ref;

public final class GyroRecorder {
  /**
   * Holds only the latest reading, replaced on every call; it is empty before the first one.
   */
  public String record = "";

  /**
   * NaN maps to 0, so one NaN axis cannot turn the sum into NaN and hide nonzero values on the
   * other axes.
   */
  public final float absValue(float f) {
    float result;
    if (Float.isNaN(f)) {
      result = 0.0F;
    } else {
      result = Math.abs(f);
    }

    return result;
  }

  public final String formatFloat(float f) {
    String result;
    if (Float.isNaN(f)) {
      result = "0";
    } else {
      result = String.valueOf(f);
    }

    return result;
  }

  public final String getRecord() {
    return this.record;
  }

  public final void onSensorChanged(float[] f) {
    long now = System.currentTimeMillis();
    // Example: time 1000 with the values 0.5, NaN and -1.0 gives "[1000,0.5,0,-1.0]".
    this.record = "[" + now + "," + this.formatFloat(f[0]) + "," + this.formatFloat(f[1]) + "," + this.formatFloat(f[2]) + "]";
    Ref.FloatRef total = new Ref.FloatRef();
    total.element = this.absValue(f[0]) + this.absValue(f[1]) + this.absValue(f[2]);
    // For that example the total is 0.5 + 0 + 1.0 = 1.5, so the reading is fair; all zeros give
    // the none value.
    boolean fair = total.element > 0.0F;
    TrackingManager manager = TrackingManager.INSTANCE;
    int status;
    if (fair) {
      status = manager.getGyrFairValue();
    } else {
      status = manager.getNoneValue();
    }

    if (manager.getGyrStatus() != status) {
      manager.setGyrStatus(status);
    }

    manager.getApiLogger().logVerbose(new LogGyroRecord(fair, total, this));
  }
}
