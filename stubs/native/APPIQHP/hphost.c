/* Stand-in for the HP-UX host natives of libAPPIQHP (HpAuthenticator) on a machine that is no
 * HP-UX host: logins through it are refused (the agent accepts -credentials), and the build date
 * is this library's own. */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_talranix_cxws_providers_hp_HpAuthenticator_authenticate(JNIEnv *env, jclass cls,
                                                                 jstring user, jstring password)
{
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL
Java_com_talranix_cxws_providers_hp_HpAuthenticator_getLibraryBuildDate(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, __DATE__ " " __TIME__);
}
