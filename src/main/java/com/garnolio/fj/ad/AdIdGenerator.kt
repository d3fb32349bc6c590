/*
 * Makes 32-character hex ids by stripping the dashes from random UUIDs.
 */
package com.garnolio.fj.ad

import java.util.UUID

object AdIdGenerator {

    /** 一组广告（及其后的签到等请求）共用的唯一 id */
    fun generateIdForAdGroupId(): String = UUID.randomUUID().toString().replace("-", "")
}
