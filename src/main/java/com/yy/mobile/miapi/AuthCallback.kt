/*
 * An empty marker type that the baseapi AuthCallback extends.
 */
package com.yy.mobile.miapi

interface AuthCallback
