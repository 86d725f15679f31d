/* Stand-in for the AIX host natives of libAPPIQAIXHBA (AixAuthenticator, AixNativeMethod) on a
 * machine that is no AIX host: logins through it are refused (the agent accepts -credentials),
 * the build date is this library's own, and the kernel width is read from uname(2). */
#include <jni.h>
#include <string.h>
#include <sys/utsname.h>

JNIEXPORT jboolean JNICALL
Java_com_talranix_cxws_providers_aix_AixAuthenticator_authenticate(JNIEnv *env, jclass cls,
                                                                   jstring user, jstring password)
{
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL
Java_com_talranix_cxws_providers_aix_AixAuthenticator_getLibraryBuildDate(JNIEnv *env, jclass cls)
{
    return (*env)->NewStringUTF(env, __DATE__ " " __TIME__);
}

JNIEXPORT jboolean JNICALL
Java_com_talranix_cxws_providers_aix_AixNativeMethod_is64BitKernel(JNIEnv *env, jobject self)
{
    struct utsname u;
    if (uname(&u) != 0)
        return JNI_FALSE;
    return strstr(u.machine, "64") != NULL ? JNI_TRUE : JNI_FALSE;
}
