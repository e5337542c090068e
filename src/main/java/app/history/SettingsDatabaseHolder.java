/*
 * Gives lazy, process-wide access to one RecentDbHelper and creates it on the first request.
 * peekInstance and setInstance read and write through RecentDbHelper's static accessors, so this
 * holder keeps no state of its own.
 */
package app.history;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsDatabaseHolder {
   public SettingsDatabaseHolder() {
   }

   public final RecentDbHelper peekInstance() {
      return RecentDbHelper.getInstance();
   }

   public final RecentDbHelper getInstance(Context context) {
      if (this.peekInstance() == null) {
         // Double-checked creation. The unlocked check skips the lock once an instance exists, and
         // the second check under the class lock stops two threads from each building one.
         synchronized (Reflection.getOrCreateKotlinClass(RecentDbHelper.class)) {
            SettingsDatabaseHolder companion = RecentDbHelper.Companion;
            if (companion.peekInstance() == null) {
               // Keeping the application context means the helper does not hold onto the caller's
               // Activity.
               Context applicationContext = context.getApplicationContext();
               companion.setInstance(new RecentDbHelper(applicationContext));
            }
         }
      }

      RecentDbHelper instance = this.peekInstance();
      // Throws instead of returning null if no instance is present at this read.
      Intrinsics.checkNotNull(instance);
      return instance;
   }

   public final void setInstance(RecentDbHelper instance) {
      RecentDbHelper.setInstance(instance);
   }

   public SettingsDatabaseHolder(DefaultConstructorMarker marker) {
      this();
   }
}
