// Stand-in for the public weather REST API (the one-call forecast the app's WeatherService asks:
// GET <base>/onecall?lat=..&lon=..&appid=..&units=metric). It runs on 127.0.0.1 and answers
// every position with a forecast computed from the coordinates and the time, in the JSON shape
// of that API (the fields WeatherResult reads). No real weather data is involved.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves a one-call weather forecast over HTTP on the loopback address at a free port: start binds
 * the server once, url and pointAppAtMe hand its base address to the app through a system
 * property, and stop releases it so a later start binds again. Each GET to /onecall is checked for
 * a key and valid coordinates, then answered with current values, 48 hourly and 8 daily entries
 * computed only from latitude, longitude and the clock, with no observed or forecast data behind
 * them.
 */
public final class WeatherStandIn {

    /** The system property WeatherService reads its base URL from. */
    public static final String PROPERTY = "mocca.weatherApiUrl";
    private static final String BASE_PATH = "/data/3.0";

    private static final int HOURS = 48;
    private static final int DAYS = 8;

    /** Condition code, group, text, icon stem (day/night suffix added) — from clear to snow. */
    private static final Object[][] CONDITIONS = {
            {800, "Clear", "clear sky", "01"},
            {801, "Clouds", "few clouds", "02"},
            {802, "Clouds", "scattered clouds", "03"},
            {804, "Clouds", "overcast clouds", "04"},
            {521, "Rain", "shower rain", "09"},
            {500, "Rain", "light rain", "10"},
            {211, "Thunderstorm", "thunderstorm", "11"},
            {600, "Snow", "light snow", "13"},
            {741, "Fog", "fog", "50"},
    };

    private static HttpServer sServer;

    private WeatherStandIn() {
    }

    /** Binds 127.0.0.1 on a free port. A second call while running does nothing. */
    public static synchronized void start() throws IOException {
        if (sServer != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(BASE_PATH + "/onecall", WeatherStandIn::handleOneCall);
        server.start();
        sServer = server;
    }

    /** The base URL to put in mocca.weatherApiUrl, e.g. http://127.0.0.1:40123/data/3.0. */
    public static synchronized String url() {
        if (sServer == null) {
            throw new IllegalStateException("WeatherStandIn not started");
        }
        return "http://127.0.0.1:" + sServer.getAddress().getPort() + BASE_PATH;
    }

    /** Sets mocca.weatherApiUrl to this stand-in. */
    public static void pointAppAtMe() {
        System.setProperty(PROPERTY, url());
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    private static void handleOneCall(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, error(405, "Method not allowed"));
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String appId = query.get("appid");
            // Any non-empty appid passes here, whereas the public API answers 401 for keys it does
            // not recognise; this stub refuses only a missing or empty one.
            if (appId == null || appId.isEmpty()) {
                send(exchange, 401, error(401, "Invalid API key."));
                return;
            }
            Double lat = parseCoordinate(query.get("lat"), 90);
            Double lon = parseCoordinate(query.get("lon"), 180);
            if (lat == null) {
                send(exchange, 400, error(400, "wrong latitude"));
                return;
            }
            if (lon == null) {
                send(exchange, 400, error(400, "wrong longitude"));
                return;
            }
            boolean imperial = "imperial".equals(query.get("units"));
            boolean kelvin = !imperial && !"metric".equals(query.get("units"));
            send(exchange, 200, forecast(lat, lon, Instant.now(), imperial, kelvin));
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, "Internal error"));
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- the computed forecast

    /**
     * Temperatures fall with latitude, follow the season (mirrored south of the equator) and a
     * daily curve peaking at 15:00. Clouds and conditions come from a smooth function of position
     * and time, so nearby places and neighbouring hours look alike.
     */
    static JsonObject forecast(double lat, double lon, Instant now, boolean imperial, boolean kelvin) {
        // Every position gets the machine's default zone for timezone, timezone_offset, day
        // boundaries and noon, whereas the public API reports the timezone of the requested place.
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime local = now.atZone(zone);

        JsonObject result = new JsonObject();
        result.addProperty("lat", round(lat, 4));
        result.addProperty("lon", round(lon, 4));
        result.addProperty("timezone", zone.getId());
        result.addProperty("timezone_offset", local.getOffset().getTotalSeconds());

        long nowSec = now.getEpochSecond();
        LocalDate today = local.toLocalDate();

        JsonObject current = hourValues(lat, lon, nowSec, zone, imperial, kelvin);
        current.addProperty("dt", nowSec);
        current.addProperty("sunrise", sunrise(lat, lon, today, zone));
        current.addProperty("sunset", sunset(lat, lon, today, zone));
        result.add("current", current);

        JsonArray hourly = new JsonArray();
        long firstHour = local.truncatedTo(ChronoUnit.HOURS).toEpochSecond();
        for (int i = 0; i < HOURS; i++) {
            long t = firstHour + i * 3600L;
            JsonObject hour = hourValues(lat, lon, t, zone, imperial, kelvin);
            hour.addProperty("dt", t);
            hour.addProperty("wind_gust", round(hour.get("wind_speed").getAsDouble() * 1.6, 2));
            hour.addProperty("pop", round(pop(lat, lon, t), 2));
            hourly.add(hour);
        }
        result.add("hourly", hourly);

        JsonArray daily = new JsonArray();
        for (int d = 0; d < DAYS; d++) {
            daily.add(day(lat, lon, today.plusDays(d), zone, imperial, kelvin));
        }
        result.add("daily", daily);
        return result;
    }

    private static JsonObject hourValues(double lat, double lon, long t, ZoneId zone, boolean imperial, boolean kelvin) {
        double celsius = celsius(lat, lon, t, zone);
        double clouds = clouds(lat, lon, t);
        double humidity = Math.min(100, 45 + clouds * 0.5);
        double dewPoint = celsius - (100 - humidity) / 5.0;
        double wind = windSpeed(lat, lon, t);
        boolean isDay = isDay(lat, lon, t, zone);

        JsonObject o = new JsonObject();
        o.addProperty("temp", temperature(celsius, imperial, kelvin));
        o.addProperty("feels_like", temperature(celsius - wind * 0.7, imperial, kelvin));
        o.addProperty("pressure", (int) Math.round(1013 + 12 * Math.sin(lat / 7.0 + t / 86400.0 / 2.0)));
        o.addProperty("humidity", (int) Math.round(humidity));
        o.addProperty("dew_point", temperature(dewPoint, imperial, kelvin));
        o.addProperty("uvi", isDay ? round(Math.max(0, (1 - clouds / 150.0) * 8 * Math.cos(Math.toRadians(lat))), 2) : 0.0);
        o.addProperty("clouds", (int) Math.round(clouds));
        o.addProperty("visibility", clouds > 85 ? 4000 : 10000);
        o.addProperty("wind_speed", round(imperial ? wind * 2.23694 : wind, 2));
        o.addProperty("wind_deg", (int) Math.floorMod(Math.round(200 + 90 * Math.sin(lon / 11.0 + t / 43200.0)), 360L));
        o.add("weather", conditionArray(lat, lon, t, celsius, clouds, isDay));
        return o;
    }

    private static JsonObject day(double lat, double lon, LocalDate date, ZoneId zone, boolean imperial, boolean kelvin) {
        long noon = date.atTime(12, 0).atZone(zone).toEpochSecond();
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double sumClouds = 0;
        for (int h = 0; h < 24; h++) {
            long t = date.atStartOfDay(zone).toEpochSecond() + h * 3600L;
            double c = celsius(lat, lon, t, zone);
            min = Math.min(min, c);
            max = Math.max(max, c);
            sumClouds += clouds(lat, lon, t);
        }
        double clouds = sumClouds / 24;
        double wind = windSpeed(lat, lon, noon);
        double dayTemp = celsius(lat, lon, noon, zone);
        double pop = pop(lat, lon, noon);

        JsonObject temp = new JsonObject();
        temp.addProperty("day", temperature(dayTemp, imperial, kelvin));
        temp.addProperty("min", temperature(min, imperial, kelvin));
        temp.addProperty("max", temperature(max, imperial, kelvin));
        // Here night, eve and morn are fixed offsets from the day's min and max rather than values
        // forecast for those times, as the public API gives them.
        temp.addProperty("night", temperature(min + 1, imperial, kelvin));
        temp.addProperty("eve", temperature((min + max) / 2, imperial, kelvin));
        temp.addProperty("morn", temperature(min + 2, imperial, kelvin));

        JsonObject feelsLike = new JsonObject();
        feelsLike.addProperty("day", temperature(dayTemp - wind * 0.7, imperial, kelvin));
        feelsLike.addProperty("night", temperature(min + 1 - wind * 0.7, imperial, kelvin));
        feelsLike.addProperty("eve", temperature((min + max) / 2 - wind * 0.7, imperial, kelvin));
        feelsLike.addProperty("morn", temperature(min + 2 - wind * 0.7, imperial, kelvin));

        double humidity = Math.min(100, 45 + clouds * 0.5);
        JsonObject o = new JsonObject();
        o.addProperty("dt", noon);
        o.addProperty("sunrise", sunrise(lat, lon, date, zone));
        o.addProperty("sunset", sunset(lat, lon, date, zone));
        o.addProperty("moonrise", noon + moonShift(date) - 6 * 3600L);
        o.addProperty("moonset", noon + moonShift(date) + 6 * 3600L);
        o.addProperty("moon_phase", round(moonPhase(date), 2));
        o.add("temp", temp);
        o.add("feels_like", feelsLike);
        o.addProperty("pressure", (int) Math.round(1013 + 12 * Math.sin(lat / 7.0 + noon / 86400.0 / 2.0)));
        o.addProperty("humidity", (int) Math.round(humidity));
        o.addProperty("dew_point", temperature(dayTemp - (100 - humidity) / 5.0, imperial, kelvin));
        o.addProperty("wind_speed", round(imperial ? wind * 2.23694 : wind, 2));
        o.addProperty("wind_deg", (int) Math.floorMod(Math.round(200 + 90 * Math.sin(lon / 11.0 + noon / 43200.0)), 360L));
        o.addProperty("wind_gust", round((imperial ? wind * 2.23694 : wind) * 1.6, 2));
        o.add("weather", conditionArray(lat, lon, noon, dayTemp, clouds, true));
        o.addProperty("clouds", (int) Math.round(clouds));
        o.addProperty("pop", round(pop, 2));
        if (pop > 0.4) {
            o.addProperty("rain", round(pop * 6, 2));
        }
        o.addProperty("uvi", round(Math.max(0, (1 - clouds / 150.0) * 8 * Math.cos(Math.toRadians(lat))), 2));
        return o;
    }

    private static double celsius(double lat, double lon, long t, ZoneId zone) {
        ZonedDateTime at = Instant.ofEpochSecond(t).atZone(zone);
        double dayOfYear = at.getDayOfYear();
        double season = Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.0) * (lat >= 0 ? 1 : -1);
        double hour = at.getHour() + at.getMinute() / 60.0;
        double daily = Math.cos(2 * Math.PI * (hour - 15) / 24.0);
        double base = 28 - Math.abs(lat) * 0.45;
        double seasonal = 10 * Math.min(1, Math.abs(lat) / 45.0) * season;
        double wobble = 2 * Math.sin(lon / 5.0 + t / 86400.0 / 3.0);
        return base + seasonal + 4 * daily + wobble;
    }

    private static double clouds(double lat, double lon, long t) {
        double v = Math.sin(lat * 0.7 + t / 21600.0) + Math.sin(lon * 0.9 - t / 54000.0);
        return Math.max(0, Math.min(100, 50 + 25 * v));
    }

    private static double windSpeed(double lat, double lon, long t) {
        return 1.5 + 3 * (1 + Math.sin(lat * 0.3 + lon * 0.2 + t / 30000.0));
    }

    private static double pop(double lat, double lon, long t) {
        return Math.max(0, Math.min(1, (clouds(lat, lon, t) - 55) / 45.0));
    }

    private static JsonArray conditionArray(double lat, double lon, long t, double celsius, double clouds, boolean isDay) {
        int index;
        double pop = pop(lat, lon, t);
        if (pop > 0.8 && Math.sin(lat + lon + t / 7200.0) > 0.6) {
            index = 6; // thunderstorm
        } else if (pop > 0.5) {
            index = celsius < 1 ? 7 : (pop > 0.7 ? 4 : 5);
        } else if (clouds > 80 && celsius < 6 && Math.sin(lon + t / 9000.0) > 0.3) {
            index = 8; // fog
        } else if (clouds > 75) {
            index = 3;
        } else if (clouds > 50) {
            index = 2;
        } else if (clouds > 20) {
            index = 1;
        } else {
            index = 0;
        }
        Object[] c = CONDITIONS[index];
        JsonObject weather = new JsonObject();
        weather.addProperty("id", (Integer) c[0]);
        weather.addProperty("main", (String) c[1]);
        weather.addProperty("description", (String) c[2]);
        weather.addProperty("icon", c[3] + (isDay ? "d" : "n"));
        JsonArray array = new JsonArray();
        array.add(weather);
        return array;
    }

    /** Day length from latitude and season; midday shifted by longitude within the zone. */
    private static long sunrise(double lat, double lon, LocalDate date, ZoneId zone) {
        return solarNoon(lon, date, zone) - (long) (dayLengthHours(lat, date) * 1800);
    }

    private static long sunset(double lat, double lon, LocalDate date, ZoneId zone) {
        return solarNoon(lon, date, zone) + (long) (dayLengthHours(lat, date) * 1800);
    }

    private static long solarNoon(double lon, LocalDate date, ZoneId zone) {
        ZonedDateTime noon = date.atTime(12, 0).atZone(zone);
        double zoneMeridian = noon.getOffset().getTotalSeconds() / 240.0; // 15 degrees per hour
        return noon.toEpochSecond() + (long) ((zoneMeridian - lon) * 240);
    }

    private static double dayLengthHours(double lat, LocalDate date) {
        double declination = 23.44 * Math.sin(2 * Math.PI * (date.getDayOfYear() - 81) / 365.0);
        double x = -Math.tan(Math.toRadians(lat)) * Math.tan(Math.toRadians(declination));
        x = Math.max(-1, Math.min(1, x));
        return 2 * Math.toDegrees(Math.acos(x)) / 15.0;
    }

    private static boolean isDay(double lat, double lon, long t, ZoneId zone) {
        LocalDate date = Instant.ofEpochSecond(t).atZone(zone).toLocalDate();
        return t >= sunrise(lat, lon, date, zone) && t < sunset(lat, lon, date, zone);
    }

    private static double moonPhase(LocalDate date) {
        // Days since a known new moon (2000-01-06), as a fraction of a lunation.
        double days = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 6), date);
        double phase = (days / 29.530588) % 1.0;
        return phase < 0 ? phase + 1 : phase;
    }

    private static long moonShift(LocalDate date) {
        return (long) (moonPhase(date) * 24 * 3600);
    }

    private static double temperature(double celsius, boolean imperial, boolean kelvin) {
        if (imperial) {
            return round(celsius * 9 / 5 + 32, 2);
        }
        return round(kelvin ? celsius + 273.15 : celsius, 2);
    }

    private static double round(double value, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(value * f) / f;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static Double parseCoordinate(String value, double limit) {
        if (value == null) {
            return null;
        }
        try {
            double d = Double.parseDouble(value);
            return Double.isNaN(d) || Math.abs(d) > limit ? null : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("cod", code);
        o.addProperty("message", message);
        return o;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
