/* Stand-in for libAPPIQAIXSTATS, the AIX perfstat library (bos.perf.libperfstat) that AixMain
 * loads at start: nothing in the agent calls into it, so it only answers the load. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_2;
}
