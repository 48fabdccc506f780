/*
 * Pairs a host openId with its access token, as GetUnionTokenSubscriber emits.
 */
package com.yy.mobile.bizmodel.accesstoken

data class OauthToken(val openId: String, val accessToken: String)
