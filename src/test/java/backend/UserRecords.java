package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Test code beside the stand-in backend: a user's list of records of a path in the running
 * backend, where a test puts what the user bought and reads what the app stored.
 */
public class UserRecords {

    // callers hold the backend's lock, as its own requests do
    public static JsonArray of(Backend backend, String mobile, String path) {
        for (JsonElement e : backend.mData.getAsJsonArray("users")) {
            if (mobile.equals(Routes.text(e.getAsJsonObject().get("mMobile"))))
                return backend.mRoutes.list(path, e.getAsJsonObject());
        }
        return null;
    }
}
