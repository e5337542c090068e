/*
 * Mutable pair of HTTP status code and response body. The code starts at 0 and the body at an
 * empty string until set, and toString shows both for logging.
 */
package app.media;

public final class HttpResult {
   public int code;
   public String response = "";

   public final int getCode() {
      return this.code;
   }

   public final String getResponse() {
      return this.response;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public final void setResponse(String response) {
      this.response = response;
   }

   @Override
   public String toString() {
      return "HttpResult code=" + this.code + " response=" + this.response;
   }
}
