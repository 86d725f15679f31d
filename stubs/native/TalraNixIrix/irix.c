/*
 * Stand-in for the IRIX native library libTalraNixIrix: the IrixAuthenticator natives and (from
 * sgi_host.h) the host NativeMethod natives. There is no IRIX host here to check passwords
 * against, so every login through the host is refused (logins are given with -credentials).
 */
#include "sgi_host.h"

JNIEXPORT jboolean JNICALL
Java_com_talranix_cxws_providers_irix_IrixAuthenticator_authenticate(JNIEnv *env, jclass cls, jstring user, jstring password)
{
  return JNI_FALSE;
}

JNIEXPORT jstring JNICALL
Java_com_talranix_cxws_providers_irix_IrixAuthenticator_getLibraryBuildDate(JNIEnv *env, jclass cls)
{
  return (*env)->NewStringUTF(env, __DATE__ " " __TIME__);
}
