/*
 * Stand-in for the Solaris host library libAPPIQSOLARIS (the natives of SolarisNativeMethod,
 * SolarisDiskDriveProvider, SolarisDiskPartitionProvider, SolarisScsiInterrogator and
 * SolarisAuthenticator). The Solaris host can't be had: this reads the machine it runs on
 * (uname, sysinfo, /proc, /sys, statvfs) and presents its disks under Solaris names
 * (disk N as c0t<N>d0, slice 2 covering the whole disk), then, as the next disks, the LUNs of
 * the stand-in storage array the HBA stand-in reaches (slice 2 only, no I/O counters), so that
 * a machine with one disk has c0t0d0 to c0t5d0. SCSI interrogation answers the drive performance
 * data of the LSI array whose volume RDAC shows on c0t5d0 (stubs/solaris/bin/SMdevices: array1,
 * controllers A and B), and authentication always refuses: logins use -credentials. The mount
 * table is the file named by the environment variable SOLARIS_MNTTAB, else /proc/mounts.
 * The HBA natives of this library come from stubs/native/hba.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/utsname.h>
#include <sys/sysinfo.h>
#include <sys/statvfs.h>
#include <unistd.h>
#include <stdarg.h>

#define PKG "com/talranix/cxws/providers/solaris/"

static jobject newObj(JNIEnv *env, const char *cls, const char *sig, ...)
{
    va_list ap;
    jclass c = (*env)->FindClass(env, cls);
    jmethodID m;
    jobject o;
    if (c == NULL) return NULL;
    m = (*env)->GetMethodID(env, c, "<init>", sig);
    if (m == NULL) return NULL;
    va_start(ap, sig);
    o = (*env)->NewObjectV(env, c, m, ap);
    va_end(ap);
    (*env)->DeleteLocalRef(env, c);
    return o;
}

static jobject newVector(JNIEnv *env)
{
    return newObj(env, "java/util/Vector", "()V");
}

static void vectorAdd(JNIEnv *env, jobject v, jobject o)
{
    jclass c = (*env)->GetObjectClass(env, v);
    jmethodID m = (*env)->GetMethodID(env, c, "add", "(Ljava/lang/Object;)Z");
    if (o != NULL) {
        (*env)->CallBooleanMethod(env, v, m, o);
        (*env)->DeleteLocalRef(env, o);
    }
    (*env)->DeleteLocalRef(env, c);
}

static jstring str(JNIEnv *env, const char *s)
{
    return (*env)->NewStringUTF(env, s);
}

/* ---- computer system, operating system ---- */

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_getComputerSystem
  (JNIEnv *env, jobject self)
{
    struct utsname u;
    uname(&u);
    return newObj(env, PKG "SolarisComputerSystemProvider$SolarisComputerSystem",
                  "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                  str(env, u.sysname), str(env, u.nodename), str(env, "false"),
                  str(env, u.machine), str(env, u.version));
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_getOperatingSystem
  (JNIEnv *env, jobject self)
{
    struct utsname u;
    struct sysinfo si;
    jlong unit;
    uname(&u);
    sysinfo(&si);
    unit = si.mem_unit ? si.mem_unit : 1;
    /* sizes in kilobytes */
    return newObj(env, PKG "SolarisOperatingSystemProvider$SolarisOperatingSystem",
                  "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJ)V",
                  str(env, u.sysname), str(env, u.nodename), str(env, u.release),
                  (jlong)si.totalram * unit / 1024, (jlong)si.freeram * unit / 1024,
                  (jlong)(si.totalram + si.totalswap) * unit / 1024,
                  (jlong)(si.freeram + si.freeswap) * unit / 1024);
}

/* ---- logical disks (mounted file systems) ---- */

static jobject makeLogicalDisk(JNIEnv *env, const char *dev, const char *mnt, const char *type,
                               struct statvfs *st)
{
    jlong bs = st ? (jlong)st->f_frsize : 0;
    return newObj(env, PKG "SolarisLogicalDiskProvider$SolarisLogicalDisk",
                  "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJ)V",
                  str(env, dev), str(env, mnt), str(env, type),
                  st ? (jlong)st->f_blocks * bs : 0, st ? (jlong)st->f_bavail * bs : 0,
                  st ? (jlong)st->f_bfree * bs : 0, bs);
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_enumerateLogicalDiskNames
  (JNIEnv *env, jobject self)
{
    jobject v = newVector(env);
    char dev[512], mnt[512], type[64];
    /* the host's mount table (/etc/mnttab on Solaris): SOLARIS_MNTTAB names one, else this machine's */
    const char *tab = getenv("SOLARIS_MNTTAB");
    FILE *f = fopen(tab != NULL ? tab : "/proc/mounts", "r");
    if (f == NULL) return v;
    while (fscanf(f, "%511s %511s %63s %*[^\n]", dev, mnt, type) == 3) {
        vectorAdd(env, v, makeLogicalDisk(env, dev, mnt, type, NULL));
    }
    fclose(f);
    return v;
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_getLogicalDiskByName
  (JNIEnv *env, jobject self, jstring jmnt)
{
    if (jmnt == NULL) return NULL;
    struct statvfs st;
    const char *mnt = (*env)->GetStringUTFChars(env, jmnt, NULL);
    jobject o = NULL;
    if (statvfs(mnt, &st) == 0) {
        o = makeLogicalDisk(env, mnt, mnt, "", &st);
    } else {
        jclass ex = (*env)->FindClass(env, "java/io/IOException");
        (*env)->ThrowNew(env, ex, mnt);
    }
    (*env)->ReleaseStringUTFChars(env, jmnt, mnt);
    return o;
}

/* ---- processors and their use ---- */

static jobject readProcessor(JNIEnv *env, int wanted)
{
    /* wanted < 0: all processors into a Vector; else the one numbered wanted, or NULL */
    char line[512], model[256] = "";
    int num = -1;
    double mhz = 0;
    jobject v = wanted < 0 ? newVector(env) : NULL;
    jobject one = NULL;
    FILE *f = fopen("/proc/cpuinfo", "r");
    if (f == NULL) return v;
    while (1) {
        char *got = fgets(line, sizeof line, f);
        if (got == NULL || line[0] == '\n') {
            if (num >= 0) {
                jobject p = newObj(env, PKG "processor/SolarisProcessorProvider$SolarisProcessorData",
                                   "(ILjava/lang/String;Ljava/lang/String;J)V",
                                   num, str(env, model), str(env, "on-line"), (jlong)mhz);
                if (wanted < 0) vectorAdd(env, v, p);
                else if (num == wanted) one = p;
                num = -1;
            }
            if (got == NULL) break;
            continue;
        }
        if (strncmp(line, "processor", 9) == 0) sscanf(strchr(line, ':') + 1, "%d", &num);
        else if (strncmp(line, "model name", 10) == 0) {
            char *s = strchr(line, ':') + 2;
            s[strcspn(s, "\n")] = 0;
            strncpy(model, s, sizeof model - 1);
        }
        else if (strncmp(line, "cpu MHz", 7) == 0) sscanf(strchr(line, ':') + 1, "%lf", &mhz);
    }
    fclose(f);
    return wanted < 0 ? v : one;
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_enumerateProcessors
  (JNIEnv *env, jobject self)
{
    return readProcessor(env, -1);
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_getProcessor
  (JNIEnv *env, jobject self, jint i)
{
    return readProcessor(env, i);
}

static jobject readCpuUse(JNIEnv *env, int wanted)
{
    /* /proc/stat "cpuN user nice system idle iowait ..." in clock ticks */
    char line[512];
    jobject v = wanted < 0 ? newVector(env) : NULL;
    jobject one = NULL;
    FILE *f = fopen("/proc/stat", "r");
    if (f == NULL) return v;
    while (fgets(line, sizeof line, f)) {
        int n;
        unsigned long long us, ni, sy, id, wa;
        if (line[3] >= '0' && line[3] <= '9' &&
            sscanf(line, "cpu%d %llu %llu %llu %llu %llu", &n, &us, &ni, &sy, &id, &wa) == 6) {
            jobject o = newObj(env, PKG "processor/SolarisCpuUtilizationInformationProvider$SolarisCpuUtilizationData",
                               "(IJJJJ)V", n, (jlong)((us + ni) % 4294967296ULL),
                               (jlong)(sy % 4294967296ULL), (jlong)(wa % 4294967296ULL),
                               (jlong)(id % 4294967296ULL));
            if (wanted < 0) vectorAdd(env, v, o);
            else if (n == wanted) one = o;
        }
    }
    fclose(f);
    return wanted < 0 ? v : one;
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_enumerateCpuUtilizationInfo
  (JNIEnv *env, jobject self)
{
    return readCpuUse(env, -1);
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_getCpuUtilizationInfo
  (JNIEnv *env, jobject self, jint i)
{
    return readCpuUse(env, i);
}

/* ---- disks: block devices with a device behind them, then the array's LUNs, named c0t<N>d0 ---- */

#define MAXDISKS 64
/* the LUNs of ARRAY-01 as this host sees them: one disk for each LUN path of the HBA stand-in
   (stubs/native/hba: LUNs 0-1 of FA-1A, 0 of FA-1B, 0-1 of FA-2A), 1 GB each, named so that no
   /proc entry matches them */
#define ARRAY_LUNS 5
static char diskNames[MAXDISKS][64];
static unsigned long long diskKb[MAXDISKS];

static int listDisks(void)
{
    char line[256], name[64];
    unsigned long long kb;
    int maj, min, i, n = 0;
    FILE *f = fopen("/proc/partitions", "r");
    if (f == NULL) return 0;
    while (fgets(line, sizeof line, f) && n < MAXDISKS - ARRAY_LUNS) {
        char path[128];
        if (sscanf(line, "%d %d %llu %63s", &maj, &min, &kb, name) != 4) continue;
        snprintf(path, sizeof path, "/sys/block/%s/device", name);
        if (access(path, F_OK) != 0) continue;
        strcpy(diskNames[n], name);
        diskKb[n] = kb;
        n++;
    }
    fclose(f);
    for (i = 0; i < ARRAY_LUNS; i++, n++) {
        snprintf(diskNames[n], sizeof diskNames[n], "ARRAY-01/%d", i);
        diskKb[n] = 1048576;
    }
    return n;
}

static jobject makeDisk(JNIEnv *env, jobject self, int i)
{
    char id[32];
    jlong heads = 255, nsect = 63;
    jlong cyl = (jlong)(diskKb[i] * 2 / (heads * nsect));
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, c, "makeDisk1",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJJ)Lcom/talranix/cxws/CxInstance;");
    snprintf(id, sizeof id, "c0t%dd0", i);
    return (*env)->CallObjectMethod(env, self, m, str(env, id), str(env, "SCSI"),
                                    str(env, diskNames[i]), heads, nsect, cyl + 2, cyl, (jlong)2);
}

static void receive(JNIEnv *env, jobject receiver, jobject inst)
{
    jclass c = (*env)->GetObjectClass(env, receiver);
    jmethodID m = (*env)->GetMethodID(env, c, "test", "(Lcom/talranix/cxws/CxInstance;)V");
    if (inst != NULL && !(*env)->ExceptionCheck(env))
        (*env)->CallVoidMethod(env, receiver, m, inst);
}

JNIEXPORT void JNICALL Java_com_talranix_cxws_providers_solaris_SolarisDiskDriveProvider_enumerateDisks
  (JNIEnv *env, jobject self, jobject receiver)
{
    int i, n = listDisks();
    for (i = 0; i < n && !(*env)->ExceptionCheck(env); i++)
        receive(env, receiver, makeDisk(env, self, i));
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisDiskDriveProvider_getDisk
  (JNIEnv *env, jobject self, jstring jid)
{
    if (jid == NULL) return NULL;
    int i, n = listDisks(), want = -1;
    const char *id = (*env)->GetStringUTFChars(env, jid, NULL);
    sscanf(id, "c0t%dd0", &want);
    (*env)->ReleaseStringUTFChars(env, jid, id);
    for (i = 0; i < n; i++)
        if (i == want) return makeDisk(env, self, i);
    return NULL;
}

/* ---- partitions: slice 2 is the whole disk, the disk's partitions are the other slices ---- */

static jobject makeSlice(JNIEnv *env, jobject self, int disk, int slice, unsigned long long kb,
                         int tag, int flag, int validfs)
{
    char id[32], diskid[32];
    jclass c = (*env)->GetObjectClass(env, self);
    jmethodID m = (*env)->GetMethodID(env, c, "makePartition1",
        "(Ljava/lang/String;Ljava/lang/String;IISSZ)Lcom/talranix/cxws/CxInstance;");
    snprintf(diskid, sizeof diskid, "c0t%dd0", disk);
    snprintf(id, sizeof id, "c0t%dd0s%d", disk, slice);
    return (*env)->CallObjectMethod(env, self, m, str(env, id), str(env, diskid), slice,
                                    (jint)(kb * 2), (jshort)tag, (jshort)flag,
                                    (jboolean)validfs);
}

/* calls back for every slice, or returns the one named wanted */
static jobject slices(JNIEnv *env, jobject self, jobject receiver, const char *wanted)
{
    int d, n = listDisks();
    for (d = 0; d < n; d++) {
        char line[256], name[64], id[32];
        unsigned long long kb;
        int maj, min, slice;
        size_t len = strlen(diskNames[d]);
        FILE *f;
        snprintf(id, sizeof id, "c0t%dd0s2", d);
        if (wanted == NULL) receive(env, receiver, makeSlice(env, self, d, 2, diskKb[d], 5, 1, 0));
        else if (strcmp(wanted, id) == 0) return makeSlice(env, self, d, 2, diskKb[d], 5, 1, 0);
        f = fopen("/proc/partitions", "r");
        if (f == NULL) continue;
        slice = 0;
        while (fgets(line, sizeof line, f)) {
            if (sscanf(line, "%d %d %llu %63s", &maj, &min, &kb, name) != 4) continue;
            if (strncmp(name, diskNames[d], len) != 0 || strlen(name) == len) continue;
            if (slice == 2) slice++;
            snprintf(id, sizeof id, "c0t%dd0s%d", d, slice);
            if (wanted == NULL) receive(env, receiver, makeSlice(env, self, d, slice, kb, 0, 0, 1));
            else if (strcmp(wanted, id) == 0) { fclose(f); return makeSlice(env, self, d, slice, kb, 0, 0, 1); }
            slice++;
        }
        fclose(f);
    }
    return NULL;
}

JNIEXPORT void JNICALL Java_com_talranix_cxws_providers_solaris_SolarisDiskPartitionProvider_enumeratePartitions
  (JNIEnv *env, jobject self, jobject receiver)
{
    slices(env, self, receiver, NULL);
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisDiskPartitionProvider_getPartition
  (JNIEnv *env, jobject self, jstring jid)
{
    if (jid == NULL) return NULL;
    const char *id = (*env)->GetStringUTFChars(env, jid, NULL);
    jobject o = slices(env, self, NULL, id);
    (*env)->ReleaseStringUTFChars(env, jid, id);
    return o;
}

/* ---- disk I/O counters (kstat on Solaris; /proc/diskstats here) ---- */

static jobject readDiskIO(JNIEnv *env, const char *wanted)
{
    int d, n = listDisks();
    jobject v = wanted == NULL ? newVector(env) : NULL;
    for (d = 0; d < n; d++) {
        char line[512], name[64], id[32];
        unsigned long long rd, rdm, rds, rdt, wr, wrm, wrs, wrt, inflight, iot;
        int maj, min;
        FILE *f = fopen("/proc/diskstats", "r");
        if (f == NULL) break;
        snprintf(id, sizeof id, "c0t%dd0", d);
        while (fgets(line, sizeof line, f)) {
            if (sscanf(line, "%d %d %63s %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu",
                       &maj, &min, name, &rd, &rdm, &rds, &rdt, &wr, &wrm, &wrs, &wrt,
                       &inflight, &iot) != 13) continue;
            if (strcmp(name, diskNames[d]) != 0) continue;
            {
                jobject o = newObj(env, PKG "SolarisDiskIOInformationProvider$SolarisDiskIOInformation",
                                   "(Ljava/lang/String;Ljava/lang/String;JJJJ)V",
                                   str(env, id), str(env, id), (jlong)rd, (jlong)wr,
                                   (jlong)wrt, (jlong)rdt);
                if (wanted == NULL) vectorAdd(env, v, o);
                else if (strcmp(wanted, id) == 0) { fclose(f); return o; }
            }
        }
        fclose(f);
    }
    return v;
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_enumerateDiskIOInformation
  (JNIEnv *env, jobject self)
{
    return readDiskIO(env, NULL);
}

JNIEXPORT jobject JNICALL Java_com_talranix_cxws_providers_solaris_SolarisNativeMethod_getDiskIOInformation
  (JNIEnv *env, jobject self, jstring jname)
{
    if (jname == NULL) return NULL;
    const char *name = (*env)->GetStringUTFChars(env, jname, NULL);
    jobject o = readDiskIO(env, name);
    (*env)->ReleaseStringUTFChars(env, jname, name);
    return o;
}

/* ---- SCSI interrogation of the LSI array array1 (controllers A and B; vol1, owned by A, is
   c0t5d0): its drives (tray, slot) with the reads and writes of 32 KB segments each controller
   has sent them ---- */

static const char *lsiControllers[2] = { "A", "B" };
static const long lsiDrives[][6] = {
    { 0, 1, 95120, 40233, 840, 212 },
    { 0, 2, 94877, 40518, 826, 219 },
    { 0, 3, 95302, 40107, 851, 205 } };
#define LSI_DRIVES (sizeof lsiDrives / sizeof lsiDrives[0])
#define LSI_DRIVE_BUFFER 40

static int lsiController(JNIEnv *env, jstring jid)
{
    int i, found = -1;
    const char *id;
    if (jid == NULL) return -1;
    id = (*env)->GetStringUTFChars(env, jid, NULL);
    for (i = 0; i < 2; i++)
        if (strcmp(id, lsiControllers[i]) == 0) found = i;
    (*env)->ReleaseStringUTFChars(env, jid, id);
    return found;
}

/* The provider passes the two controller ids as drive and svpd. The answer: the drive count (5
   characters), each drive's tray and slot (3 digits each), the size of one drive's counters (5
   characters), then each drive's counters (reads, writes, KB read, KB written: 10 digits each)
   through the first and through the second controller; zero drives when a controller is not one
   of the array's. */
JNIEXPORT jstring JNICALL Java_com_talranix_cxws_providers_solaris_SolarisScsiInterrogator_scsiInterrogate
  (JNIEnv *env, jclass cls, jstring drive, jstring svpd, jstring page, jstring hba)
{
    char buf[16 + LSI_DRIVES * (6 + 2 * LSI_DRIVE_BUFFER)];
    int c[2], i, d, n;
    c[0] = lsiController(env, drive);
    c[1] = lsiController(env, svpd);
    if (c[0] < 0 || c[1] < 0) return str(env, "    0");
    n = sprintf(buf, "%5d", (int)LSI_DRIVES);
    for (d = 0; d < (int)LSI_DRIVES; d++)
        n += sprintf(buf + n, "%03ld%03ld", lsiDrives[d][0], lsiDrives[d][1]);
    n += sprintf(buf + n, "%5d", LSI_DRIVE_BUFFER);
    for (i = 0; i < 2; i++)
        for (d = 0; d < (int)LSI_DRIVES; d++) {
            long reads = lsiDrives[d][2 + c[i] * 2], writes = lsiDrives[d][3 + c[i] * 2];
            n += sprintf(buf + n, "%010ld%010ld%010ld%010ld", reads, writes, reads * 32, writes * 32);
        }
    return str(env, buf);
}

/* ---- authentication: the stand-in has no password database and refuses every login ---- */

JNIEXPORT jboolean JNICALL Java_com_talranix_cxws_providers_solaris_SolarisAuthenticator_authenticate
  (JNIEnv *env, jclass cls, jstring user, jstring password)
{
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_talranix_cxws_providers_solaris_SolarisAuthenticator_getLibraryBuildDate
  (JNIEnv *env, jclass cls)
{
    return str(env, __DATE__ " " __TIME__ " (stand-in)");
}
