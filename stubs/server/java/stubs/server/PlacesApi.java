/*
 * Stand-in for the map web services the app asks for places (autocomplete, place details) and
 * geocoding, answering in their JSON shapes from the small place list in seed.json (see
 * StubServer). A request without a key is denied, as the real services do.
 */
package stubs.server;

import static stubs.server.StubServer.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Req;
import stubs.server.Store.Place;

final class PlacesApi {
  /** Reverse geocoding answers places up to this far from the point. */
  static final double REVERSE_RADIUS_M = 50_000;

  static void register(StubServer s) {
    s.route("GET", "maps/api/place/autocomplete/json", PlacesApi::autocomplete);
    s.route("GET", "maps/api/place/details/json", PlacesApi::details);
    s.route("GET", "maps/api/geocode/json", PlacesApi::geocode);
  }

  private static String description(Place p) {
    return p.secondary == null ? p.name : p.name + ", " + p.secondary;
  }

  /** True when every word of the input occurs in the place's description, ignoring case. */
  private static boolean matches(Place p, String input) {
    String text = description(p).toLowerCase(Locale.ROOT);
    for (String word : input.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
      if (!word.isEmpty() && !text.contains(word)) return false;
    }
    return true;
  }

  private static Map<String, Object> denied(String listName) {
    return obj("status", "REQUEST_DENIED", "error_message", "The request is missing a valid API key.",
        listName, new ArrayList<>());
  }

  private static String status(List<?> results) {
    return results.isEmpty() ? "ZERO_RESULTS" : "OK";
  }

  static Map<String, Object> item(Place p) {
    return obj("address_components", p.addressComponents, "formatted_address", description(p),
        "geometry", obj("location", obj("lat", p.lat, "lng", p.lng)), "place_id", p.placeId, "types", p.types);
  }

  private static Object autocomplete(Req r) {
    if (r.query("key") == null) return denied("predictions");
    String input = r.query("input");
    if (input == null) return obj("status", "INVALID_REQUEST", "predictions", new ArrayList<>());
    List<Map<String, Object>> out = new ArrayList<>();
    for (Place p : r.store.places) {
      if (!matches(p, input)) continue;
      out.add(obj("description", description(p), "place_id", p.placeId, "types", p.types,
          "structured_formatting", obj("main_text", p.name, "secondary_text", p.secondary == null ? "" : p.secondary)));
    }
    return obj("predictions", out, "status", status(out));
  }

  private static Object details(Req r) {
    // A missing key gives a bare REQUEST_DENIED here; the real service also sends an
    // error_message.
    if (r.query("key") == null) return obj("status", "REQUEST_DENIED");
    String id = r.query("place_id");
    if (id == null) return obj("status", "INVALID_REQUEST");
    for (Place p : r.store.places) if (p.placeId.equals(id)) return obj("result", item(p), "status", "OK");
    return obj("status", "NOT_FOUND");
  }

  /** By address (words to match), or in reverse by "lat,lng" (nearest first). */
  private static Object geocode(Req r) {
    if (r.query("key") == null) return denied("results");
    String address = r.query("address");
    String latlng = r.query("latlng");
    List<Map<String, Object>> out = new ArrayList<>();
    if (address != null) {
      for (Place p : r.store.places) if (matches(p, address)) out.add(item(p));
    } else if (latlng != null) {
      String[] parts = latlng.split(",");
      double lat;
      double lng;
      try {
        lat = Double.parseDouble(parts[0].trim());
        lng = Double.parseDouble(parts[1].trim());
      } catch (RuntimeException e) {
        throw ApiError.invalid("latlng");
      }
      List<Place> near = new ArrayList<>();
      for (Place p : r.store.places) if (TrainingApi.metres(lat, lng, p.lat, p.lng) <= REVERSE_RADIUS_M) near.add(p);
      near.sort(Comparator.comparingDouble(p -> TrainingApi.metres(lat, lng, p.lat, p.lng)));
      for (Place p : near) out.add(item(p));
    } else {
      return obj("status", "INVALID_REQUEST", "results", out);
    }
    return obj("results", out, "status", status(out));
  }
}
