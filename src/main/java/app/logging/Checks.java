package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Objects;

public abstract class Checks {
  /**
   * Ensure object is non-null.
   *
   * @param tree Instance being checked
   */
  @NonNull public static <T> T requireNonNull(@Nullable T tree) {
    // Throws NullPointerException on null; otherwise returns the argument unchanged.
    return Objects.requireNonNull(tree);
  }

  /**
   * Drop-in replacement for null-safe  {@link android.text.TextUtils#equals(CharSequence, CharSequence)}
   *
   * @param left String to compare
   * @param right String to compare
   *
   * @return true if both are the same instance (also both null) or have equal characters.
   */
  public static boolean equalsChars(CharSequence left, CharSequence right) {
    if (left == right) return true;
    // True if both are null or both are the same instance.
    if (left == null || right == null) return false;
    // If either is null but not both. False.
    int length = left.length();
    // Different lengths return false without comparing any characters.
    if (length != right.length()) return false;
    // Now they are both non-null, and because we know both are instances of CharSequence,
    // .length() gives us the length of either.
    if (left instanceof String && right instanceof String) {
      return left.equals(right);
    } else {
      for (int i = 0; i < length; i++) {
        if (left.charAt(i) != right.charAt(i)) return false; // early-return if not equal.
      }
      return true;
    }
  }

  /**
   * Converts a throwable's stack trace to a string. Returns an empty string for null
   * or when an UnknownHostException is in the cause chain.
   *
   * @param t the throwable.
   */
  public static String stackTraceToString(Throwable t) {
    if (t == null) return "";
    // The whole cause chain is walked. An UnknownHostException at any depth yields "" instead of a
    // trace.
    for (Throwable tt = t; tt != null; tt = tt.getCause()) {
      if (tt instanceof UnknownHostException) {
        return "";
      }
    }
    StringWriter errors = new StringWriter();
    PrintWriter pw = new PrintWriter(errors);
    t.printStackTrace(pw);
    // Flush so all printed text is in the StringWriter before it is read.
    pw.flush();
    return errors.toString();
  }

  public static boolean isNullOrEmpty(CharSequence checkMe) {
    // Whitespace-only text is not treated as empty.
    return checkMe == null || checkMe.length() == 0;
  }
}
