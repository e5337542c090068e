/*
 * Holds the suspended state of HistoryDatabaseHelper.insert between resumptions. The saved fields
 * keep values alive across the suspension point, and invokeSuspend stores the resumed value and
 * calls insert again, passing itself back.
 */
package app.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "HistoryDatabaseHelper.kt",
   l = {98},
   m = "insert",
   c = "com.lanmetec.downloader.room.HistoryDatabaseHelper"
)
public final class HistoryInsertContinuation extends ContinuationImpl {
   public Object result;
   public int savedInt1;
   public int savedInt2;
   public int resultFlags;
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   public Object savedFifth;
   public final HistoryDatabaseHelper owner;

   public HistoryInsertContinuation(HistoryDatabaseHelper owner, Continuation<? super HistoryInsertContinuation> completion) {
      super((Continuation) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of resultFlags and leaves the other bits unchanged before insert is
      // entered again with a null first argument.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.insert(null, this);
   }
}
