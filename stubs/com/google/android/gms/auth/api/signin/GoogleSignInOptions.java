// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth needs play-services-base,
// which isn't served): the settings a Google sign-in client is built with; the code only passes
// them on.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
}
