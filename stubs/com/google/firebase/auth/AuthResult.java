// Stand-in for Firebase Auth's AuthResult (a sign-in service, not rebuilt): a signed-in session.
package com.google.firebase.auth;

/**
 * This interface has no getUser, unlike Firebase's AuthResult, which returns the signed-in user.
 */
public interface AuthResult {
}
