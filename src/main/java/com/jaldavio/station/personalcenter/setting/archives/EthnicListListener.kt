/*
 * Stores a fetched ethnic list in ArchivesUtils and caches it. Errors are ignored, leaving the
 * previous list in place.
 */
package com.jaldavio.station.personalcenter.setting.archives

import com.jaldavio.core.net.HttpListener
import com.jaldavio.core.net.bean.Ethnic

class EthnicListListener : HttpListener<List<Ethnic>> {
    override fun onSuccess(t: List<Ethnic>) {
        ArchivesUtils.ethnics = t
        ArchivesUtils.saveNations()
    }

    override fun onError(code: Int, msg: String?) {

    }

}
