/*
 * Holds a login's token and user UUID, both null until set.
 */
package com.melnonex.mobile.provide.dataModel

class UserLoginModel {
    var token: String? = null
    var userUUID: String? = null
}
