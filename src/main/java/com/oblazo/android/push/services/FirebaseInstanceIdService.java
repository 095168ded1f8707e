/*
 * Declares a class with no members; only its type name exists.
 */
package com.oblazo.android.push.services;

public class FirebaseInstanceIdService {
}
