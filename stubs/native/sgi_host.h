/*
 * Stand-in for the host part of the SGI native libraries (TalraNixIrix, TalraNixAltix): the
 * natives of com.talranix.cxws.providers.host.NativeMethod that the IRIX and Altix providers
 * call. It reads this machine (uname, hostname, processor count, /sys/block, /proc/diskstats).
 * Included by TalraNixIrix/irix.c and TalraNixAltix/altix.c.
 */
#include <jni.h>
#include <dirent.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/time.h>
#include <sys/utsname.h>
#include <unistd.h>

/* instance.set(name, value) */
static int sgi_set(JNIEnv *env, jobject inst, const char *name, jobject value)
{
  jclass cls = (*env)->GetObjectClass(env, inst);
  jmethodID set = (*env)->GetMethodID(env, cls, "set", "(Ljava/lang/String;Ljava/lang/Object;)V");
  if (set == NULL) return 0;
  (*env)->CallVoidMethod(env, inst, set, (*env)->NewStringUTF(env, name), value);
  return !(*env)->ExceptionCheck(env);
}

static int sgi_set_string(JNIEnv *env, jobject inst, const char *name, const char *value)
{
  return sgi_set(env, inst, name, (*env)->NewStringUTF(env, value));
}

static int sgi_set_long(JNIEnv *env, jobject inst, const char *name, jlong value)
{
  jclass cls = (*env)->FindClass(env, "java/lang/Long");
  jmethodID valueOf = (*env)->GetStaticMethodID(env, cls, "valueOf", "(J)Ljava/lang/Long;");
  return sgi_set(env, inst, name, (*env)->CallStaticObjectMethod(env, cls, valueOf, value));
}

/* new CxInstance(cxClass, cxClass.getDefaultValues()) */
static jobject sgi_new_instance(JNIEnv *env, jobject cxClass)
{
  jclass ccls = (*env)->GetObjectClass(env, cxClass);
  jmethodID defaults = (*env)->GetMethodID(env, ccls, "getDefaultValues", "()[Ljava/lang/Object;");
  jobject values = (*env)->CallObjectMethod(env, cxClass, defaults);
  jclass icls = (*env)->FindClass(env, "com/talranix/cxws/CxInstance");
  jmethodID ctor = (*env)->GetMethodID(env, icls, "<init>",
                                       "(Lcom/talranix/cxws/CxClass;[Ljava/lang/Object;)V");
  if ((*env)->ExceptionCheck(env)) return NULL;
  return (*env)->NewObject(env, icls, ctor, cxClass, values);
}

static jobject sgi_new_vector(JNIEnv *env)
{
  jclass cls = (*env)->FindClass(env, "java/util/Vector");
  return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
}

static void sgi_add(JNIEnv *env, jobject vector, jobject inst)
{
  jclass cls = (*env)->GetObjectClass(env, vector);
  (*env)->CallBooleanMethod(env, vector, (*env)->GetMethodID(env, cls, "add", "(Ljava/lang/Object;)Z"), inst);
}

/* A disk is a /sys/block entry backed by a device. */
static int sgi_is_disk(const char *name)
{
  char path[512];
  struct stat st;
  if (name[0] == '.' || strlen(name) > 200) return 0;
  snprintf(path, sizeof path, "/sys/block/%s/device", name);
  return stat(path, &st) == 0;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getComputerSystem(JNIEnv *env, jobject self, jobject inst)
{
  char host[256];
  if (gethostname(host, sizeof host) != 0) return NULL;
  host[sizeof host - 1] = 0;
  if (!sgi_set_string(env, inst, "Name", host)) return NULL;
  return inst;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getOperatingSystem(JNIEnv *env, jobject self, jobject inst)
{
  struct utsname u;
  if (uname(&u) != 0) return NULL;
  if (!sgi_set_string(env, inst, "Name", u.sysname)
      || !sgi_set_string(env, inst, "Version", u.release)
      || !sgi_set_string(env, inst, "CSName", u.nodename)) return NULL;
  return inst;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getProcessors(JNIEnv *env, jobject self, jobject cxClass)
{
  jobject v = sgi_new_vector(env);
  long n = sysconf(_SC_NPROCESSORS_CONF), i;
  char id[32];
  for (i = 0; i < n; i++) {
    jobject inst = sgi_new_instance(env, cxClass);
    snprintf(id, sizeof id, "cpu%ld", i);
    if (inst == NULL || !sgi_set_string(env, inst, "DeviceID", id)) return NULL;
    sgi_add(env, v, inst);
  }
  return v;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getProcessor(JNIEnv *env, jobject self, jobject inst, jstring deviceId)
{
  const char *id = (*env)->GetStringUTFChars(env, deviceId, NULL);
  long n = -1;
  char rest;
  int found = sscanf(id, "cpu%ld%c", &n, &rest) == 1 && n >= 0 && n < sysconf(_SC_NPROCESSORS_CONF);
  (*env)->ReleaseStringUTFChars(env, deviceId, id);
  if (!found || !sgi_set(env, inst, "DeviceID", deviceId)) return NULL;
  return inst;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getDiskDrives(JNIEnv *env, jobject self, jobject cxClass)
{
  jobject v = sgi_new_vector(env);
  DIR *d = opendir("/sys/block");
  struct dirent *e;
  if (d == NULL) return v;
  while ((e = readdir(d)) != NULL) {
    jobject inst;
    if (!sgi_is_disk(e->d_name)) continue;
    inst = sgi_new_instance(env, cxClass);
    if (inst == NULL || !sgi_set_string(env, inst, "DeviceID", e->d_name)) { closedir(d); return NULL; }
    sgi_add(env, v, inst);
  }
  closedir(d);
  return v;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getDiskDrive(JNIEnv *env, jobject self, jobject inst, jstring deviceId)
{
  const char *id = (*env)->GetStringUTFChars(env, deviceId, NULL);
  int found = sgi_is_disk(id);
  (*env)->ReleaseStringUTFChars(env, deviceId, id);
  if (!found || !sgi_set(env, inst, "DeviceID", deviceId)) return NULL;
  return inst;
}

/*
 * Fills inst from the /proc/diskstats line of disk name (sectors are 512 bytes); 0 when the disk
 * has no line.
 */
static int sgi_fill_disk_io(JNIEnv *env, jobject inst, const char *name)
{
  FILE *f = fopen("/proc/diskstats", "r");
  char line[512], dev[256];
  unsigned long long rd, rdm, rsect, rms, wr, wrm, wsect, wms, inprog, ioms;
  struct timeval now;
  int found = 0;
  if (f == NULL) return 0;
  while (!found && fgets(line, sizeof line, f) != NULL) {
    if (sscanf(line, "%*u %*u %255s %llu %llu %llu %llu %llu %llu %llu %llu %llu %llu",
               dev, &rd, &rdm, &rsect, &rms, &wr, &wrm, &wsect, &wms, &inprog, &ioms) == 11
        && strcmp(dev, name) == 0) {
      found = 1;
    }
  }
  fclose(f);
  if (!found) return 0;
  gettimeofday(&now, NULL);
  return sgi_set_string(env, inst, "DeviceID", name)
      && sgi_set_long(env, inst, "ReadBytes", (jlong) (rsect * 512))
      && sgi_set_long(env, inst, "WriteBytes", (jlong) (wsect * 512))
      && sgi_set_long(env, inst, "TimeActive", (jlong) ioms)
      && sgi_set_long(env, inst, "SamplingTime", (jlong) now.tv_sec * 1000 + now.tv_usec / 1000);
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getDiskIOInformations(JNIEnv *env, jobject self, jobject cxClass)
{
  jobject v = sgi_new_vector(env);
  DIR *d = opendir("/sys/block");
  struct dirent *e;
  if (d == NULL) return v;
  while ((e = readdir(d)) != NULL) {
    jobject inst;
    if (!sgi_is_disk(e->d_name)) continue;
    inst = sgi_new_instance(env, cxClass);
    if (inst == NULL) { closedir(d); return NULL; }
    if (sgi_fill_disk_io(env, inst, e->d_name)) sgi_add(env, v, inst);
    if ((*env)->ExceptionCheck(env)) { closedir(d); return NULL; }
  }
  closedir(d);
  return v;
}

JNIEXPORT jobject JNICALL
Java_com_talranix_cxws_providers_host_NativeMethod_getDiskIOInformation(JNIEnv *env, jobject self, jobject inst, jstring deviceId)
{
  const char *id = (*env)->GetStringUTFChars(env, deviceId, NULL);
  int found = sgi_is_disk(id) && sgi_fill_disk_io(env, inst, id);
  (*env)->ReleaseStringUTFChars(env, deviceId, id);
  return found ? inst : NULL;
}
