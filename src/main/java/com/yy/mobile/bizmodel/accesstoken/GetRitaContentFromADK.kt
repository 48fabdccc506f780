package com.yy.mobile.bizmodel.accesstoken

/**
 * Example: getRitaSpName("rita", "dev", 42) gives "rita_dev_42".
 */
object GetRitaContentFromADK {
    /** The preferences file name for the prefix, environment and uid. */
    fun getRitaSpName(prefix: String, env: String, uid: Long): String = "${prefix}_${env}_$uid"
}
