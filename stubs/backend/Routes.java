// Stand-in for the app's backend, part two: the generic store behind every path the app's request
// classes name (besides the few Backend answers itself). What each path does is the "routes"
// table of the data file; the values are the data file's "shared" entries or each user's "store".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Routes {
    static final String DAYS = "/api/HealthRecord/GetHealthRecordDays2";
    static final String PACKAGES = "/UserPackageConsumes/CurrentUserPackageConsumes";
    private static final Pattern VAR = Pattern.compile("\\{([^}:]+)(?::(\\d+))?\\}");

    private final JsonObject mRoutes;
    private final JsonObject mShared;
    private final JsonObject mDevice;
    private final JsonObject mPages;

    Routes(JsonObject data) {
        mRoutes = data.getAsJsonObject("routes");
        mShared = data.getAsJsonObject("shared");
        mDevice = data.getAsJsonObject("deviceItems");
        mPages = data.getAsJsonObject("pages");
    }

    boolean has(String path) {
        return mRoutes.has(path);
    }

    boolean isShared(String path) {
        JsonObject route = obj(mRoutes, path);
        return route != null ? "shared".equals(str(route, "scope")) : mShared.has(path);
    }

    JsonElement get(String path, JsonObject user) {
        return store(path, user).get(path);
    }

    JsonElement serve(String path, final Map<String, String> params, JsonObject body, final JsonObject user) {
        JsonObject route = obj(mRoutes, path);
        final String id = newId();
        final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Function<String, JsonElement> ctx = new Function<String, JsonElement>() {
            @Override
            public JsonElement apply(String name) {
                switch (name) {
                    case "$id":
                        return new JsonPrimitive(id);
                    case "$now":
                        return new JsonPrimitive(now);
                    case "$today":
                        return new JsonPrimitive(now.substring(0, 10));
                    case "$user":
                        return user == null ? null : user.get("mMemberID");
                }
                String value = params.get(name);
                return value == null ? null : new JsonPrimitive(value);
            }
        };

        for (JsonElement g : arr(route, "guard")) {
            JsonObject guard = g.getAsJsonObject();
            boolean found = !select(list(str(guard, "in"), user), obj(guard, "where"), ctx, true).isEmpty();
            if (found != guard.get("exists").getAsBoolean())
                throw new Backend.Fail(1, str(guard, "msg"));
        }
        JsonObject record = null;
        JsonObject remove = obj(route, "remove");
        if (remove != null) {
            JsonArray list = list(str(remove, "from"), user);
            List<JsonObject> hits = select(list, obj(remove, "where"), ctx, true);
            for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
                if (hits.contains(it.next()))
                    it.remove();
            }
        }
        JsonObject update = obj(route, "update");
        // "when": {param: value} runs the update only for that value; "optional" lets it find none
        JsonObject when = obj(update, "when");
        for (Map.Entry<String, JsonElement> e : when == null ? new JsonObject().entrySet() : when.entrySet()) {
            if (!e.getValue().getAsString().equals(params.get(e.getKey())))
                update = null;
        }
        if (update != null) {
            JsonElement target = get(str(update, "in"), user);
            // "flatten": the update is of the records' children of that field (a doctor's schedules)
            for (JsonElement field : arr(update, "flatten")) {
                JsonArray children = new JsonArray();
                for (JsonElement parent : target != null && target.isJsonArray() ? target.getAsJsonArray() : new JsonArray())
                    children.addAll(arr(parent.getAsJsonObject(), field.getAsString()));
                target = children;
            }
            List<JsonObject> hits = target != null && target.isJsonArray()
                    ? select(target.getAsJsonArray(), obj(update, "where"), ctx, true)
                    : target != null && target.isJsonObject() ? Collections.singletonList(target.getAsJsonObject())
                    : Collections.<JsonObject>emptyList();
            if (hits.isEmpty() && !update.has("optional"))
                throw new Backend.Fail(1, str(update, "msg") != null ? str(update, "msg") : "记录不存在");
            for (JsonObject hit : update.has("first") && !hits.isEmpty() ? hits.subList(0, 1) : hits) {
                set(hit, obj(update, "set"), ctx);
                JsonObject inc = obj(update, "inc");
                if (inc != null) {
                    for (Map.Entry<String, JsonElement> e : inc.entrySet()) {
                        JsonElement old = hit.get(e.getKey());
                        double sum = (old == null || old.isJsonNull() ? 0 : old.getAsDouble()) + e.getValue().getAsDouble();
                        hit.addProperty(e.getKey(), sum == Math.rint(sum) ? (Number) (long) sum : (Number) sum);
                    }
                }
            }
            record = hits.isEmpty() ? null : hits.get(0);
        }
        JsonObject add = obj(route, "add");
        if (add != null) {
            record = new JsonObject();
            JsonObject copy = obj(add, "copy");
            if (copy != null) {
                List<JsonObject> hits = select(list(str(copy, "from"), user), obj(copy, "where"), ctx, true);
                if (hits.isEmpty())
                    throw new Backend.Fail(1, str(copy, "msg"));
                record = hits.get(0).deepCopy();
            }
            if (body != null) {
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    record.add(e.getKey(), e.getValue().deepCopy());
            } else if (!add.has("raw") || add.get("raw").getAsBoolean()) {
                for (Map.Entry<String, String> e : params.entrySet())
                    record.addProperty(e.getKey(), e.getValue());
            }
            set(record, obj(add, "set"), ctx);
            for (JsonElement to : arr(add, "to"))
                list(to.getAsString(), user).add(record);
            if (route.has("device") && body != null)
                device(body, list(str(route, "device"), user), now);
        }
        if (remove != null || update != null || add != null) {
            if ("record".equals(str(route, "reply")))
                return record;
            if ("true".equals(str(route, "reply")))
                return new JsonPrimitive(true);
            return add != null ? new JsonPrimitive(id) : new JsonPrimitive(true);
        }
        return view(path, route, ctx, user);
    }

    private JsonElement view(String path, JsonObject route, Function<String, JsonElement> ctx, JsonObject user) {
        JsonElement src;
        // counts: name -> {from, date}: the records of the list dated in the week asked ("week"
        // names the param: 0 this week, Monday to Sunday, 1 the week before…)
        JsonObject counts = obj(route, "counts");
        if (counts != null) {
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(number(ctx.apply(str(route, "week")), 0));
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
                JsonObject count = e.getValue().getAsJsonObject();
                int n = 0;
                for (JsonElement item : arr(store(str(count, "from"), user), str(count, "from"))) {
                    String day = day(item.getAsJsonObject().get(str(count, "date")));
                    n += !day.isEmpty() && day.compareTo(monday.toString()) >= 0 && day.compareTo(monday.plusDays(6).toString()) <= 0 ? 1 : 0;
                }
                out.addProperty(e.getKey(), n);
            }
            return out;
        }
        src = get(str(route, "from") != null ? str(route, "from") : path, user);
        // "none": the answer for a user with nothing stored there, in the form the app reads
        if (src == null && route.has("none"))
            src = route.get("none").deepCopy();
        if (route.has("key")) {
            JsonElement key = ctx.apply(str(route, "key"));
            src = src != null && src.isJsonObject() && key != null ? src.getAsJsonObject().get(text(key)) : null;
        }
        if (route.has("exists") && (src == null || !src.isJsonArray()))
            return new JsonPrimitive(false);
        if (src != null && src.isJsonArray()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : src.getAsJsonArray()) {
                if (e.isJsonObject())
                    items.add(e.getAsJsonObject());
            }
            for (JsonElement field : arr(route, "flatten")) {
                List<JsonObject> next = new ArrayList<>();
                for (JsonObject parent : items) {
                    for (JsonElement child : arr(parent, field.getAsString())) {
                        if (!child.isJsonObject())
                            continue;
                        JsonObject merged = child.getAsJsonObject().deepCopy();
                        for (Map.Entry<String, JsonElement> e : parent.entrySet()) {
                            if (e.getValue().isJsonPrimitive() && !merged.has(e.getKey()))
                                merged.add(e.getKey(), e.getValue());
                        }
                        next.add(merged);
                    }
                }
                items = next;
            }
            items = select(items, obj(route, "where"), ctx, false);
            // during: [start field, end field, from, to]: items dated outside from..to are left out;
            // one whose start is only a time of day (every day) stays
            final JsonArray during = arr(route, "during");
            if (during.size() == 4) {
                final String from = text(fill(during.get(2), ctx)), to = text(fill(during.get(3), ctx));
                items.removeIf(new Predicate<JsonObject>() {
                    @Override
                    public boolean test(JsonObject item) {
                        String start = day(item.get(during.get(0).getAsString())), end = day(item.get(during.get(1).getAsString()));
                        return !start.isEmpty() && (!to.isEmpty() && start.compareTo(to) > 0
                                || !from.isEmpty() && (end.isEmpty() ? start : end).compareTo(from) < 0);
                    }
                });
            }
            if (route.has("reverse"))
                Collections.reverse(items);
            final JsonElement sort = fill(route.get("sort"), ctx);
            if (sort != null)
                items.sort(new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Double.compare(b.get(text(sort)).getAsDouble(), a.get(text(sort)).getAsDouble());
                    }
                });
            if (route.has("exists"))
                return new JsonPrimitive(!items.isEmpty());
            if (route.has("months")) {
                TreeSet<Integer> months = new TreeSet<>();
                for (JsonObject item : items) {
                    String date = text(item.get(str(route, "months")));
                    if (date.length() >= 7)
                        months.add(Integer.parseInt(date.substring(5, 7)));
                }
                JsonArray out = new JsonArray();
                for (int m : months)
                    out.add(m);
                return out;
            }
            JsonObject map = obj(route, "map");
            if (map != null) {
                List<JsonObject> mapped = new ArrayList<>();
                for (final JsonObject item : items) {
                    JsonObject m = new JsonObject();
                    set(m, map, new Function<String, JsonElement>() {
                        @Override
                        public JsonElement apply(String name) {
                            return item.get(name);
                        }
                    });
                    mapped.add(m);
                }
                items = mapped;
            }
            if (route.has("last"))
                items = items.subList(Math.max(0, items.size() - route.get("last").getAsInt()), items.size());
            JsonObject page = obj(route, "page");
            if (page != null)
                items = page(items, page, ctx);
            if (route.has("one")) {
                src = items.isEmpty() ? null : items.get(0);
            } else {
                JsonArray out = new JsonArray();
                for (JsonObject item : items)
                    out.add(item);
                src = out;
            }
        }
        if (src != null && src.isJsonObject() && route.has("pick"))
            src = src.getAsJsonObject().get(str(route, "pick"));
        JsonObject empty = obj(route, "empty");
        if (empty != null && (src == null || src.isJsonNull() || src.isJsonArray() && src.getAsJsonArray().size() == 0))
            throw new Backend.Fail(empty.get("Status").getAsInt(), str(empty, "Msg"));
        if (route.has("wrap")) {
            String[] parts = str(route, "wrap").split("\\.");
            for (int i = parts.length - 1; i >= 0; i--) {
                JsonObject w = new JsonObject();
                w.add(parts[i], src == null ? JsonNull.INSTANCE : src);
                src = w;
            }
        }
        return src;
    }

    private static List<JsonObject> page(List<JsonObject> items, JsonObject page, Function<String, JsonElement> ctx) {
        int base = page.has("base") ? page.get("base").getAsInt() : 1;
        int size = number(page.has("size") ? ctx.apply(str(page, "size")) : null,
                page.has("default") ? page.get("default").getAsInt() : items.size());
        int index = number(page.has("index") ? ctx.apply(str(page, "index")) : null, base) - base;
        if (size <= 0)
            return items;
        if (page.has("wrap") && !items.isEmpty())
            index = Math.floorMod(index, (items.size() + size - 1) / size);
        int from = Math.max(0, Math.min(items.size(), index * size));
        return items.subList(from, Math.min(items.size(), from + size));
    }

    // a pushed {"DeviceData":[…]} record goes into the day list the report screens read
    private void device(JsonObject body, JsonArray days, String now) {
        for (JsonElement d : arr(body, "DeviceData")) {
            JsonObject rec = d.getAsJsonObject();
            String time = text(rec.get("ExamTime")).length() >= 10 ? text(rec.get("ExamTime")) : now;
            JsonObject day = null;
            for (JsonElement e : days) {
                if (time.startsWith(text(e.getAsJsonObject().get("dateDay"))))
                    day = e.getAsJsonObject();
            }
            if (day == null) {
                day = new JsonObject();
                day.addProperty("dateDay", time.substring(0, 10));
                day.addProperty("examId", newId());
                day.add("categoryList", mDevice.get("categories").deepCopy());
                days.add(day);
            }
            day.addProperty("examTime", time);
            for (Map.Entry<String, JsonElement> s : mDevice.getAsJsonObject("sections").entrySet()) {
                JsonObject values = obj(rec, s.getKey());
                if (values == null)
                    continue;
                JsonObject section = s.getValue().getAsJsonObject();
                for (Map.Entry<String, JsonElement> item : section.getAsJsonObject("items").entrySet()) {
                    JsonElement value = values.get(item.getKey());
                    // "by": the item is the one named by another value of the reading (the glucose's period)
                    JsonObject entry = item.getValue().getAsJsonObject();
                    if (entry.has("by"))
                        entry = obj(entry, text(values.get(str(entry, "by"))));
                    if (value == null || value.isJsonNull() || text(value).isEmpty() || entry == null)
                        continue;
                    // an item may go to another category than its section's (the pressure meter's heart rate)
                    String type = text((entry.has("categoryType") ? entry : section).get("categoryType"));
                    JsonObject category = null;
                    for (JsonElement c : arr(day, "categoryList")) {
                        if (text(c.getAsJsonObject().get("categoryType")).equals(type))
                            category = c.getAsJsonObject();
                    }
                    if (category == null)
                        continue;
                    if (!category.has("data") || !category.get("data").isJsonArray())
                        category.add("data", new JsonArray());
                    JsonArray data = category.getAsJsonArray("data");
                    entry = entry.deepCopy();
                    entry.remove("categoryType");
                    entry.addProperty("result", text(value));
                    for (Iterator<JsonElement> it = data.iterator(); it.hasNext(); ) {
                        if (text(it.next().getAsJsonObject().get("itemId")).equals(text(entry.get("itemId"))))
                            it.remove();
                    }
                    data.add(entry);
                }
            }
        }
    }

    // where: field -> template; "…*" matches a prefix, "*…*" a part, "!…" a different value. A template with an
    // empty or missing param is left out; in ops (strict) a where left with nothing matches nothing.
    private static List<JsonObject> select(Iterable<? extends JsonElement> list, JsonObject where,
                                           Function<String, JsonElement> ctx, boolean strict) {
        List<String[]> conds = new ArrayList<>();
        if (where != null) {
            for (Map.Entry<String, JsonElement> e : where.entrySet()) {
                JsonElement v = fill(e.getValue(), ctx);
                if (v != null)
                    conds.add(new String[]{e.getKey(), text(v)});
            }
        }
        List<JsonObject> out = new ArrayList<>();
        if (strict && where != null && where.size() > 0 && conds.isEmpty())
            return out;
        for (JsonElement e : list) {
            if (!e.isJsonObject())
                continue;
            boolean ok = true;
            for (String[] c : conds) {
                String value = text(e.getAsJsonObject().get(c[0]));
                // "~…": that value, or a record without the field (one for every member)
                if (c[1].startsWith("~")) {
                    ok &= value.isEmpty() || value.equals(c[1].substring(1));
                    continue;
                }
                if (c[1].startsWith("!"))
                    ok &= !value.equals(c[1].substring(1));
                else if (c[1].length() > 1 && c[1].startsWith("*") && c[1].endsWith("*"))
                    ok &= value.contains(c[1].substring(1, c[1].length() - 1));
                else if (c[1].endsWith("*"))
                    ok &= value.startsWith(c[1].substring(0, c[1].length() - 1));
                else
                    ok &= value.equals(c[1]);
            }
            if (ok)
                out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static void set(JsonObject target, JsonObject values, Function<String, JsonElement> ctx) {
        if (values == null)
            return;
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            JsonElement v = fill(e.getValue(), ctx);
            if (v != null)
                target.add(e.getKey(), v);
            else if (e.getValue().isJsonNull())
                target.add(e.getKey(), JsonNull.INSTANCE);
        }
    }

    // "{name}" alone keeps the value's JSON type; "{name:2}" pads with zeros to that width; a
    // template whose param is missing or empty gives null. Non-strings are literals.
    private static JsonElement fill(JsonElement template, Function<String, JsonElement> ctx) {
        if (template == null || template.isJsonNull())
            return null;
        if (!template.isJsonPrimitive() || !template.getAsJsonPrimitive().isString())
            return template.deepCopy();
        Matcher m = VAR.matcher(template.getAsString());
        boolean whole = m.matches() && m.group(2) == null;
        m.reset();
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            JsonElement v = ctx.apply(m.group(1));
            if (v == null || v.isJsonNull() || v.isJsonPrimitive() && v.getAsString().isEmpty())
                return null;
            if (whole)
                return v;
            StringBuilder s = new StringBuilder(text(v));
            while (m.group(2) != null && s.length() < Integer.parseInt(m.group(2)))
                s.insert(0, '0');
            m.appendReplacement(sb, Matcher.quoteReplacement(s.toString()));
        }
        m.appendTail(sb);
        return new JsonPrimitive(sb.toString());
    }

    private JsonObject store(String path, JsonObject user) {
        if (isShared(path))
            return mShared;
        if (user == null)
            throw new Backend.Fail(6, "请先登录");
        if (!user.has("store"))
            user.add("store", new JsonObject());
        return user.getAsJsonObject("store");
    }

    JsonArray list(String path, JsonObject user) {
        JsonObject store = store(path, user);
        if (!store.has(path) || !store.get(path).isJsonArray())
            store.add(path, new JsonArray());
        return store.getAsJsonArray(path);
    }

    // a plain HTML page: the "pages" entry of the path, or of its prefix up to the last "/" (the
    // rest is {id}); "from", "where", "one" and "pick" find its record as in a route, whose fields
    // fill the "title" and "body" templates
    String page(String path, final Map<String, String> params, JsonObject user) {
        JsonObject page = obj(mPages, path);
        if (page == null && (page = obj(mPages, path.substring(0, path.lastIndexOf('/') + 1))) != null)
            params.put("id", path.substring(path.lastIndexOf('/') + 1));
        if (page == null)
            return null;
        JsonElement src = str(page, "from") == null ? new JsonObject()
                : view(str(page, "from"), page, new Function<String, JsonElement>() {
                    @Override
                    public JsonElement apply(String name) {
                        return params.containsKey(name) ? new JsonPrimitive(params.get(name)) : null;
                    }
                }, user);
        // a user with nothing to pick yet (no result) gets the page's "none" entry
        if (page.has("pick") && (src == null || src.isJsonNull())) {
            page = page.getAsJsonObject("none");
            src = new JsonObject();
        }
        if (src == null || !src.isJsonObject())
            throw new Backend.Fail(1, "页面不存在");
        final JsonObject record = src.getAsJsonObject();
        Function<String, JsonElement> fields = new Function<String, JsonElement>() {
            @Override
            public JsonElement apply(String name) {
                return record.get(name);
            }
        };
        String title = text(fill(page.get("title"), fields));
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + text(fill(page.get("body"), fields)) + "</body></html>";
    }

    // the yyyy-MM-dd a value starts with, or ""
    private static String day(JsonElement e) {
        String s = text(e);
        return s.matches("\\d{4}-\\d{2}-\\d{2}.*") ? s.substring(0, 10) : "";
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int number(JsonElement e, int def) {
        try {
            return e == null ? def : Integer.parseInt(text(e).trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
