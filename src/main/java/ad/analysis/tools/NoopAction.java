/*
 * Shared zero-argument lambda whose body does nothing; invoking it only returns Unit, which suits
 * places that require a callback but need no action.
 */
package ad.analysis.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda
    implements Function0 {
  public static final NoopAction instance = new NoopAction();

  @Override
  public Object invoke() {
    this.execute();
    return Unit.INSTANCE;
  }

  public final void execute() {
  }

  public NoopAction() {
    super(0);
  }
}
