/*
 * Stand-in for the file-system gatherer library libXGatherJni (the natives of LinuxFsrmScanJob and
 * SolarisFsrmScanJob). It walks the volume it is given and writes the scan database, one line
 * per file or directory: type, size in bytes, modification time, path. The test scan writes a
 * database of the local file systems mounted here. Database files go to the directory named
 * by the system property "localdir" (else java.io.tmpdir).
 */
#define _XOPEN_SOURCE 700
#include <jni.h>
#include <ftw.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/statvfs.h>
#include <time.h>

static FILE *db;
static long entries;

static void dbDir(JNIEnv *env, char *buf, size_t len)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
                                                        (*env)->NewStringUTF(env, "localdir"));
    const char *s;
    if (v == NULL)
        v = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
                                                    (*env)->NewStringUTF(env, "java.io.tmpdir"));
    s = (*env)->GetStringUTFChars(env, v, NULL);
    snprintf(buf, len, "%s", s);
    (*env)->ReleaseStringUTFChars(env, v, s);
    len = strlen(buf);
    if (len > 1 && buf[len - 1] == '/') buf[len - 1] = 0;
}

static void callback(JNIEnv *env, jobject self, const char *method, int n, const char **values)
{
    jclass sc = (*env)->FindClass(env, "java/lang/String");
    jobjectArray arr = (*env)->NewObjectArray(env, n, sc, NULL);
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, c, method, "([Ljava/lang/String;)V");
    int i;
    for (i = 0; i < n; i++)
        (*env)->SetObjectArrayElement(env, arr, i, (*env)->NewStringUTF(env, values[i]));
    (*env)->CallVoidMethod(env, self, m, arr);
}

static int record(const char *path, const struct stat *st, int flag, struct FTW *ftw)
{
    fprintf(db, "%c\t%lld\t%ld\t%s\n", flag == FTW_D ? 'D' : 'F', (long long)st->st_size,
            (long)st->st_mtime, path);
    entries++;
    return 0;
}

JNIEXPORT void JNICALL Java_com_talranix_cxws_providers_solaris_SolarisFsrmScanJob_startScan
  (JNIEnv *env, jobject self, jint jobId, jstring jvolume, jint option)
{
    static int scans; /* numbers the databases, so scans in the same second keep their own */
    char dir[1024], file[1200], job[32];
    const char *volume = (*env)->GetStringUTFChars(env, jvolume, NULL);
    const char *started[4], *done[4];
    int ok;
    snprintf(job, sizeof job, "%d", (int)jobId);
    dbDir(env, dir, sizeof dir);
    snprintf(file, sizeof file, "%s/xgather_%s_%ld_%d.db", dir, job, (long)time(NULL), ++scans);
    started[0] = job; started[1] = volume; started[2] = "0"; started[3] = "";
    callback(env, self, "callbackMethod", 4, started);
    db = fopen(file, "w");
    entries = 0;
    ok = db != NULL && nftw(volume, record, 16, FTW_PHYS) == 0;
    if (db != NULL) fclose(db);
    done[0] = job; done[1] = volume; done[2] = ok ? "1" : "2"; done[3] = file;
    if (!(*env)->ExceptionCheck(env))
        callback(env, self, "callbackMethod", 4, done);
    (*env)->ReleaseStringUTFChars(env, jvolume, volume);
}

JNIEXPORT jint JNICALL Java_com_talranix_cxws_providers_solaris_SolarisFsrmScanJob_startTestScan
  (JNIEnv *env, jobject self)
{
    char dir[1024], file[1200], drives[4096] = "", dev[512], mnt[512], type[64];
    const char *values[2];
    FILE *mounts = fopen("/proc/mounts", "r");
    dbDir(env, dir, sizeof dir);
    snprintf(file, sizeof file, "%s/xgather_test_%ld.db", dir, (long)time(NULL));
    db = fopen(file, "w");
    if (db == NULL) {
        if (mounts != NULL) fclose(mounts);
        return 5; /* CREATE_BDB_FAILED */
    }
    while (mounts != NULL && fscanf(mounts, "%511s %511s %63s %*[^\n]", dev, mnt, type) == 3) {
        struct statvfs st;
        if (strncmp(dev, "/dev/", 5) != 0 || statvfs(mnt, &st) != 0) continue;
        fprintf(db, "V\t%llu\t%llu\t%s\n", (unsigned long long)st.f_blocks * st.f_frsize,
                (unsigned long long)st.f_bfree * st.f_frsize, mnt);
        if (strlen(drives) + strlen(mnt) + 2 < sizeof drives) {
            if (drives[0]) strcat(drives, "#");
            strcat(drives, mnt);
        }
    }
    if (mounts != NULL) fclose(mounts);
    fclose(db);
    values[0] = file;
    values[1] = drives;
    callback(env, self, "callbackMethodForTestScan", 2, values);
    return 0;
}

/* LinuxFsrmScanJob declares the same natives: the same work. */
JNIEXPORT void JNICALL Java_com_talranix_cxws_providers_linux_LinuxFsrmScanJob_startScan
  (JNIEnv *env, jobject self, jint jobId, jstring jvolume, jint option)
{
    Java_com_talranix_cxws_providers_solaris_SolarisFsrmScanJob_startScan(env, self, jobId, jvolume, option);
}

JNIEXPORT jint JNICALL Java_com_talranix_cxws_providers_linux_LinuxFsrmScanJob_startTestScan
  (JNIEnv *env, jobject self)
{
    return Java_com_talranix_cxws_providers_solaris_SolarisFsrmScanJob_startTestScan(env, self);
}
