/*
 * Place descriptor whose constructors all funnel into the two-argument form, with an empty
 * description and false as defaults.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PlaceInfo {
   public PlaceInfo() {
      this("", false);
   }

   public PlaceInfo(String placeDes) {
      this(placeDes, false);
   }

   public PlaceInfo(String placeDes, boolean showPlace) {
   }

   // Default-argument constructor: bit 1 defaults placeDes, bit 2 defaults showPlace.
   public PlaceInfo(String placeDes, boolean showPlace, int defCallConstMarker, DefaultConstructorMarker constructor) {
      // Example: mask 3 gives ("", false); mask 2 keeps placeDes and forces showPlace to false.
      this((defCallConstMarker & 1) != 0 ? "" : placeDes, (defCallConstMarker & 2) != 0 ? false : showPlace);
   }
}
