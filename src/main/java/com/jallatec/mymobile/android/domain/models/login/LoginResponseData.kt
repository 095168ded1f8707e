/*
 * Holds login identity and session outcome fields as mutable properties, filled all at once,
 * copied from a LoginRequestParams, or left empty. Reading a lateinit String before it is assigned
 * throws UninitializedPropertyAccessException. So after the request-based or empty constructor,
 * the caller must set hash, refreshToken, msg and state before reading them.
 */
package com.jallatec.mymobile.android.domain.models.login

class LoginResponseData {
	lateinit var username: String
	lateinit var id: String
	lateinit var country: String
	lateinit var language: String
	lateinit var callby: String
	lateinit var hash: String
	lateinit var refreshToken: String
	var changePassword: Boolean = false
	/**
	 * Nullable, unlike the other flags, so null stays distinct from true and false.
	 */
	var needDeviceAuthorization: Boolean? = null
	var readLegalTerms: Boolean = false
	lateinit var msg: String
	lateinit var state: LoginResponseState
	var keepSessionActive: Boolean = false

	constructor(
		username: String,
		id: String,
		country: String,
		language: String,
		callby: String,
		hash: String,
		refreshToken: String,
		changePassword: Boolean,
		needDeviceAuthorization: Boolean?,
		readLegalTerms: Boolean,
		msg: String,
		state: LoginResponseState,
		keepSessionActive: Boolean
	) {
		this.username = username
		this.id = id
		this.country = country
		this.language = language
		this.callby = callby
		this.hash = hash
		this.refreshToken = refreshToken
		this.changePassword = changePassword
		this.needDeviceAuthorization = needDeviceAuthorization
		this.readLegalTerms = readLegalTerms
		this.msg = msg
		this.state = state
		this.keepSessionActive = keepSessionActive
	}

	// Copies only the request's identification fields; the others stay uninitialized
	constructor(loginConnection: LoginRequestParams) {
		username = loginConnection.username
		id = loginConnection.id
		country = loginConnection.country
		language = loginConnection.language
		callby = loginConnection.callby
	}

	/**
	 * Leaves every lateinit field unset; the Boolean fields keep their false or null defaults.
	 */
	constructor()
}
