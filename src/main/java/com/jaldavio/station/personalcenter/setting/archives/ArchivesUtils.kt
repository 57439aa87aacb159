/*
 * Keeps a process-wide list of Ethnic entries, read from the "Archives" preferences cache or
 * fetched from the server when the cache is empty, and maps codes to display text for nations,
 * relations and genders. init must run first, because it sets sp, which saveNations needs when
 * EthnicListListener stores a fetched list.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldavio.core.net.HttpClient
import com.jaldavio.core.net.bean.Ethnic
import com.jaldavio.core.net.event.HttpUser

class ArchivesUtils {
    companion object {
        private lateinit var sp: SharedPreferences
        val NATION = "nation"
        private var nations = ArrayList<String>()
        /**
         * Empty until the cache is read or the fetch succeeds, so readers that come earlier find
         * no nation.
         */
        internal var ethnics: List<Ethnic> = emptyList()

        // Loads the cached ethnic list, or fetches it from the server when nothing is cached
        fun init(context: Context) {
            sp = context.getSharedPreferences("Archives", Context.MODE_PRIVATE)
            val json = sp.getString(NATION, "")
            // A missing or empty cache triggers a fetch, so a failed fetch is tried again on the
            // next init.
            if (json == "") {
                getNations(context)
            } else {
                val gson = Gson()
                val type = object : TypeToken<List<Ethnic>>() {

                }.type
                ethnics = gson.fromJson(json, type)
            }
        }

        private fun getNations(context: Context) {
            HttpClient(context, HttpUser.GetEthnic(EthnicListListener())).start()
        }

        internal fun saveNations() {
            val gson = Gson()
            val json = gson.toJson(ethnics)
            sp.edit().putString(NATION, json).apply()
        }

        fun getNationStringList(): List<String> {
            // The list is built once from ethnics. If ethnics is still empty, the next call tries
            // again, but once the list is filled it is not refreshed when ethnics changes.
            if (nations.size == 0) {
                for (ethnic in ethnics) {
                    nations.add(ethnic.value)
                }
            }
            return nations
        }

        fun getEthnic(positon: Int) = ethnics[positon]

        /**
         * A null key, or a key with no match, gives an empty string.
         */
        fun getNation(key: String?) = key?.let { k -> ethnics.firstOrNull { it.key == k }?.value } ?: ""

        fun getRelation(relation: Int): String {
            val relationList = ArrayList<String>()
            relationList.add("本人")
            relationList.add("配偶")
            relationList.add("父亲")
            relationList.add("母亲")
            relationList.add("儿子")
            relationList.add("女儿")
            relationList.add("其他")
            // Indices 0 to 6 map to the seven labels; any other value throws
            // IndexOutOfBoundsException.
            return relationList[relation]
        }

        fun getGender(gender: Int): String {
            // Any value other than 0 gives the second label.
            return if (gender == 0) "男" else "女"
        }
    }

}
