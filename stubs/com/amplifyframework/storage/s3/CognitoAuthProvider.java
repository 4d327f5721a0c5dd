// Stand-in for Amplify's Cognito credentials provider (Amplify and AWS can't be reached here): no
// AWS sign-in exists, so it carries no credentials.
package com.amplifyframework.storage.s3;

public class CognitoAuthProvider {
}
