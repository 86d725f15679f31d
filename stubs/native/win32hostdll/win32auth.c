/*
 * Stand-in for the Windows host library win32hostdll: the WindowsAuthenticator natives. There is
 * no Windows domain here to check accounts against, so every Windows login is refused (WmiMain's
 * own -u/-p user, or -credentials, is how a login is given).
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_talranix_cxws_providers_win32_WindowsAuthenticator_authenticate(JNIEnv *env, jclass cls, jstring userName,
                                                                          jstring password, jstring domain,
                                                                          jboolean authenticationOnly)
{
  return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_talranix_cxws_providers_win32_WindowsAuthenticator_isUserLocalAdministrator(JNIEnv *env, jclass cls,
                                                                                      jstring userName, jstring domain)
{
  return JNI_FALSE;
}
