/*
 * Stand-in for the HBA part of the native HBA libraries (TalraNixLinux, APPIQSOLARIS, APPIQAIXHBA,
 * APPIQHP, TalraNixIrix, TalraNixAltix): the natives fillHbaCache and testHbaLibrary of
 * com.talranix.cxws.providers.hba.HbaCache. This machine has no Fibre Channel HBA, so the library
 * answers for one plain stand-in device: a dual-port adapter whose ports are logged in to three
 * ports of a storage array. The tree is built as CxInstances of the classes HbaClassNames names,
 * handed back as HbaCache.Hba / HbaPort / HbaDiscoveredPort, and the library logs through the
 * main's native-method class.
 *
 * Target mappings: the FCP target mapping of the device reports the targets of port 0 (one of
 * them on the unassigned bus 0xFFFFFFFF, as RDAC does); the target of port 1 is found only by the
 * Leadville heuristic (bus = HBA port number, target = its index on the port, not persistent).
 * HbaCache.usingLeadvilleHeuristicForTargetMappings() allows the heuristic for targets the
 * mapping leaves out, forceLeadvilleHeuristicForTargetMappings() uses it for every target. Unless
 * HbaClassNames.isKeepOsDeviceName(), the registered HbaCacheProviderSpecific's setOsDeviceName
 * renames the mappings of each discovered port.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

struct hba_port_dev
{
  const char *wwn, *node_wwn, *fc_id, *fabric, *os_name;
  jlong tx_frames, rx_frames;
};

struct hba_target_dev
{
  int port;                     /* adapter port it is logged in through */
  const char *wwn, *node_wwn, *fc_id, *symbolic_name;
  int luns;                     /* LUNs 0 .. luns-1 */
  int mapped;                   /* reported by the FCP target mapping */
  jlong bus, target;            /* as the mapping reports them */
};

static const struct
{
  const char *manufacturer, *serial, *model, *description, *symbolic_name, *hardware, *driver,
    *option_rom, *firmware, *driver_name;
  jlong vendor_id;
} hba_adapter = {
  "QLogic Corporation", "FFC0412A17", "QLA2342", "QLogic QLA2342 PCI Fibre Channel Adapter",
  "QLA2342 FW:v3.03.19 DVR:v8.01.07", "FC5010409-10", "8.01.07", "1.47", "3.03.19", "qla2xxx",
  0x23121077
};

static const char *hba_node_wwn = "200000E08B0A1B2C";

static const struct hba_port_dev hba_ports[] = {
  { "210000E08B0A1B2C", "200000E08B0A1B2C", "010200", "100000051E34A1F0", "/dev/fc0", 1843201, 2211847 },
  { "210100E08B2A1B2C", "200000E08B0A1B2C", "020300", "100000051E34B2E0", "/dev/fc1", 912077, 1002451 }
};
#define HBA_PORTS ((int) (sizeof hba_ports / sizeof hba_ports[0]))

static const struct hba_target_dev hba_targets[] = {
  { 0, "50060482CAFE0001", "50060482CAFE0000", "010400", "ARRAY-01 FA-1A", 2, 1, 0, 0 },
  { 0, "50060482CAFE0011", "50060482CAFE0000", "010500", "ARRAY-01 FA-1B", 1, 1, 0xFFFFFFFFLL, 1 },
  { 1, "50060482CAFE0002", "50060482CAFE0000", "020400", "ARRAY-01 FA-2A", 2, 0, 0, 0 }
};
#define HBA_TARGETS ((int) (sizeof hba_targets / sizeof hba_targets[0]))

static int hba_failed(JNIEnv *env)
{
  return (*env)->ExceptionCheck(env);
}

static jobject hba_call(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
  jmethodID m;
  if (hba_failed(env)) return NULL;
  m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, sig);
  return m == NULL ? NULL : (*env)->CallObjectMethod(env, obj, m);
}

static jboolean hba_call_boolean(JNIEnv *env, jobject obj, const char *name)
{
  jmethodID m;
  if (hba_failed(env)) return JNI_FALSE;
  m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, "()Z");
  return m == NULL ? JNI_FALSE : (*env)->CallBooleanMethod(env, obj, m);
}

/* trace1 of the main's native-method class (HbaClassNames.getNativeMethodClassName()) */
static void hba_log(JNIEnv *env, jobject names, const char *fmt, ...)
{
  char buf[256], cname[256];
  va_list ap;
  jstring jname;
  const char *s;
  jclass nm;
  jmethodID m;

  jname = (jstring) hba_call(env, names, "getNativeMethodClassName", "()Ljava/lang/String;");
  if (jname == NULL) return;
  s = (*env)->GetStringUTFChars(env, jname, NULL);
  snprintf(cname, sizeof cname, "%s", s);
  (*env)->ReleaseStringUTFChars(env, jname, s);
  nm = (*env)->FindClass(env, cname);
  if (nm == NULL) return;
  m = (*env)->GetStaticMethodID(env, nm, "trace1", "(Ljava/lang/String;)V");
  if (m == NULL) return;
  va_start(ap, fmt);
  vsnprintf(buf, sizeof buf, fmt, ap);
  va_end(ap);
  (*env)->CallStaticVoidMethod(env, nm, m, (*env)->NewStringUTF(env, buf));
}

static jobject hba_long(JNIEnv *env, jlong v)
{
  jclass cls = (*env)->FindClass(env, "java/lang/Long");
  return (*env)->CallStaticObjectMethod(env, cls,
    (*env)->GetStaticMethodID(env, cls, "valueOf", "(J)Ljava/lang/Long;"), v);
}

/* instance.set(name, value) */
static void hba_set(JNIEnv *env, jobject inst, const char *name, jobject value)
{
  jmethodID set;
  if (hba_failed(env)) return;
  set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, inst), "set", "(Ljava/lang/String;Ljava/lang/Object;)V");
  if (set != NULL) (*env)->CallVoidMethod(env, inst, set, (*env)->NewStringUTF(env, name), value);
}

static void hba_set_string(JNIEnv *env, jobject inst, const char *name, const char *value)
{
  if (!hba_failed(env)) hba_set(env, inst, name, (*env)->NewStringUTF(env, value));
}

static void hba_set_number(JNIEnv *env, jobject inst, const char *name, jlong value)
{
  if (!hba_failed(env)) hba_set(env, inst, name, hba_long(env, value));
}

static void hba_set_counter(JNIEnv *env, jobject inst, const char *name, jlong value)
{
  char buf[24];
  snprintf(buf, sizeof buf, "%lld", (long long) value);
  hba_set_string(env, inst, name, buf);
}

static void hba_set_numbers(JNIEnv *env, jobject inst, const char *name, const jlong *v, int n)
{
  jobjectArray a;
  int i;
  if (hba_failed(env)) return;
  a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
  for (i = 0; i < n; i++) (*env)->SetObjectArrayElement(env, a, i, hba_long(env, v[i]));
  hba_set(env, inst, name, a);
}

static void hba_set_boolean(JNIEnv *env, jobject inst, const char *name, jboolean value)
{
  jclass cls;
  if (hba_failed(env)) return;
  cls = (*env)->FindClass(env, "java/lang/Boolean");
  hba_set(env, inst, name, (*env)->CallStaticObjectMethod(env, cls,
    (*env)->GetStaticMethodID(env, cls, "valueOf", "(Z)Ljava/lang/Boolean;"), value));
}

/* new CxInstance(cxClass, cxClass.getDefaultValues()) of the class names.<getter>() */
static jobject hba_new_instance(JNIEnv *env, jobject names, const char *getter)
{
  jobject cxClass = hba_call(env, names, getter, "()Lcom/talranix/cxws/CxClass;");
  jobject values = hba_call(env, cxClass, "getDefaultValues", "()[Ljava/lang/Object;");
  jclass cls;
  if (hba_failed(env)) return NULL;
  cls = (*env)->FindClass(env, "com/talranix/cxws/CxInstance");
  return (*env)->NewObject(env, cls,
    (*env)->GetMethodID(env, cls, "<init>", "(Lcom/talranix/cxws/CxClass;[Ljava/lang/Object;)V"), cxClass, values);
}

/* the keys of a CIM_LogicalDevice of this host */
static void hba_device_keys(JNIEnv *env, jobject inst, jobject names, const char *deviceID)
{
  jobject cs = hba_call(env, names, "getComputerSystemClass", "()Lcom/talranix/cxws/CxClass;");
  hba_set(env, inst, "SystemCreationClassName", hba_call(env, cs, "getName", "()Ljava/lang/String;"));
  hba_set(env, inst, "SystemName", hba_call(env, names, "getSystemName", "()Ljava/lang/String;"));
  hba_set(env, inst, "CreationClassName",
          hba_call(env, hba_call(env, inst, "getCimClass", "()Lcom/talranix/cxws/CxClass;"), "getName", "()Ljava/lang/String;"));
  hba_set_string(env, inst, "DeviceID", deviceID);
}

/* the properties an adapter port and a discovered port share */
static void hba_port_props(JNIEnv *env, jobject inst, const char *wwn, const char *node_wwn,
                           const char *fc_id, const char *fabric, const char *name, int number)
{
  static const jlong cos[] = { 2, 3 }, fc4[] = { 8 }, ok[] = { 2 };
  hba_set_string(env, inst, "PermanentAddress", wwn);
  hba_set_string(env, inst, "NodeWWN", node_wwn);
  hba_set_string(env, inst, "PortFcId", fc_id);
  hba_set_string(env, inst, "FabricName", fabric);
  hba_set_string(env, inst, "Name", name);
  hba_set_string(env, inst, "ElementName", wwn);
  hba_set_number(env, inst, "PortNumber", number);
  hba_set_number(env, inst, "PortType", 10);              /* N port */
  hba_set_number(env, inst, "PortState", 2);              /* online */
  hba_set_numbers(env, inst, "OperationalStatus", ok, 1);
  hba_set_number(env, inst, "LinkTechnology", 4);         /* FC */
  hba_set_number(env, inst, "Speed", 2000000000LL);
  hba_set_number(env, inst, "MaxSpeed", 2000000000LL);
  hba_set_number(env, inst, "SupportedMaximumTransmissionUnit", 2048);
  hba_set_numbers(env, inst, "SupportedCOS", cos, 2);
  hba_set_numbers(env, inst, "SupportedFC4Types", fc4, 1);
  hba_set_numbers(env, inst, "ActiveFC4Types", fc4, 1);
}

static jobject hba_adapter_instance(JNIEnv *env, jobject names)
{
  jobject inst;
  char id[64];
  if ((*env)->PushLocalFrame(env, 256) != 0) return NULL;
  inst = hba_new_instance(env, names, "getHostBusAdapterClass");
  snprintf(id, sizeof id, "%s:0", hba_node_wwn);
  hba_device_keys(env, inst, names, id);
  hba_set_string(env, inst, "Name", hba_node_wwn);
  hba_set_string(env, inst, "Manufacturer", hba_adapter.manufacturer);
  hba_set_string(env, inst, "SerialNumber", hba_adapter.serial);
  hba_set_string(env, inst, "Model", hba_adapter.model);
  hba_set_string(env, inst, "ModelDescription", hba_adapter.description);
  hba_set_string(env, inst, "NodeSymbolicName", hba_adapter.symbolic_name);
  hba_set_string(env, inst, "HardwareVersion", hba_adapter.hardware);
  hba_set_string(env, inst, "DriverVersion", hba_adapter.driver);
  hba_set_string(env, inst, "OptionRomVersion", hba_adapter.option_rom);
  hba_set_string(env, inst, "FirmwareVersion", hba_adapter.firmware);
  hba_set_number(env, inst, "VendorSpecificID", hba_adapter.vendor_id);
  hba_set_string(env, inst, "DriverName", hba_adapter.driver_name);
  return (*env)->PopLocalFrame(env, hba_failed(env) ? NULL : inst);
}

static jobject hba_port_instance(JNIEnv *env, jobject names, int p)
{
  const struct hba_port_dev *d = &hba_ports[p];
  jobject inst;
  if ((*env)->PushLocalFrame(env, 256) != 0) return NULL;
  inst = hba_new_instance(env, names, "getHbaPortClass");
  hba_device_keys(env, inst, names, d->wwn);
  hba_port_props(env, inst, d->wwn, d->node_wwn, d->fc_id, d->fabric, d->wwn, p);
  hba_set_string(env, inst, "OsDeviceName", d->os_name);
  return (*env)->PopLocalFrame(env, hba_failed(env) ? NULL : inst);
}

static jobject hba_stats_instance(JNIEnv *env, jobject names, int p, jlong now_ms)
{
  const struct hba_port_dev *d = &hba_ports[p];
  jobject inst;
  if ((*env)->PushLocalFrame(env, 256) != 0) return NULL;
  inst = hba_new_instance(env, names, "getFCPortStatisticsClass");
  hba_set_string(env, inst, "InstanceID", d->wwn);
  hba_set_string(env, inst, "ElementName", d->wwn);
  hba_set_number(env, inst, "StatisticTime", now_ms);
  hba_set_number(env, inst, "PacketsTransmitted", d->tx_frames);
  hba_set_number(env, inst, "PacketsReceived", d->rx_frames);
  hba_set_number(env, inst, "BytesTransmitted", d->tx_frames * 2048);
  hba_set_number(env, inst, "BytesReceived", d->rx_frames * 2048);
  hba_set_counter(env, inst, "LIPCount", 3);
  hba_set_counter(env, inst, "NOSCount", 0);
  hba_set_counter(env, inst, "ErrorFrames", 0);
  hba_set_counter(env, inst, "DumpedFrames", 0);
  hba_set_counter(env, inst, "LinkFailures", 1);
  hba_set_counter(env, inst, "LossOfSyncCounter", 2);
  hba_set_counter(env, inst, "LossOfSignalCounter", 1);
  hba_set_counter(env, inst, "PrimitiveSeqProtocolErrCount", 0);
  hba_set_counter(env, inst, "InvalidTransmissionWords", 4);
  hba_set_counter(env, inst, "CRCErrors", 0);
  return (*env)->PopLocalFrame(env, hba_failed(env) ? NULL : inst);
}

static jobject hba_disco_instance(JNIEnv *env, jobject names, const struct hba_target_dev *t, int index)
{
  jobject inst;
  if ((*env)->PushLocalFrame(env, 256) != 0) return NULL;
  inst = hba_new_instance(env, names, "getHbaDiscoveredPortClass");
  hba_device_keys(env, inst, names, t->wwn);
  hba_port_props(env, inst, t->wwn, t->node_wwn, t->fc_id, hba_ports[t->port].fabric, t->symbolic_name, index);
  return (*env)->PopLocalFrame(env, hba_failed(env) ? NULL : inst);
}

static jobject hba_mapping_instance(JNIEnv *env, jobject names, jobject port, jobject disco,
                                    const struct hba_target_dev *t, jlong bus, jlong target, jlong lun,
                                    jboolean persistent, const char *os_name)
{
  jobject inst;
  if ((*env)->PushLocalFrame(env, 256) != 0) return NULL;
  inst = hba_new_instance(env, names, "getTargetMappingClass");
  hba_set(env, inst, "Antecedent", port);
  hba_set(env, inst, "Dependent", disco);
  hba_set_number(env, inst, "ScsiBus", bus);
  hba_set_number(env, inst, "TargetId", target);
  hba_set_number(env, inst, "ScsiLun", lun);
  hba_set_string(env, inst, "DiscoveredPortWWN", t->wwn);
  hba_set_number(env, inst, "ExportedLUN", lun << 48);   /* FCP LUN, single level */
  hba_set_boolean(env, inst, "Persistent", persistent);
  hba_set_string(env, inst, "OSDeviceName", os_name);
  return (*env)->PopLocalFrame(env, hba_failed(env) ? NULL : inst);
}

/* the mappings of target t (index on its port i), seen through port as disco */
static jobjectArray hba_mappings(JNIEnv *env, jobject self, jobject names, jobject port, jobject disco,
                                 const struct hba_target_dev *t, int i, int *next_disk)
{
  jboolean use = hba_call_boolean(env, self, "usingLeadvilleHeuristicForTargetMappings");
  jboolean force = hba_call_boolean(env, self, "forceLeadvilleHeuristicForTargetMappings");
  int heuristic = force || (!t->mapped && use);
  int n = (heuristic || t->mapped) ? t->luns : 0, l;
  jobjectArray a;
  char os_name[64];

  if (hba_failed(env)) return NULL;
  a = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "com/talranix/cxws/CxInstance"), NULL);
  for (l = 0; l < n && !hba_failed(env); l++) {
    jobject m;
    if (heuristic) {
      snprintf(os_name, sizeof os_name, "/dev/rdsk/c%dt%sd%ds2", t->port, t->wwn, l);
      m = hba_mapping_instance(env, names, port, disco, t, t->port, i, l, JNI_FALSE, os_name);
    } else {
      snprintf(os_name, sizeof os_name, "/dev/sd%c", 'b' + (*next_disk)++);
      m = hba_mapping_instance(env, names, port, disco, t, t->bus, t->target, l, JNI_TRUE, os_name);
    }
    (*env)->SetObjectArrayElement(env, a, l, m);
  }
  hba_log(env, names, "HBA: %d target mappings for %s (%s)", n, t->wwn,
          heuristic ? "Leadville heuristic" : "FCP target mapping");
  return hba_failed(env) ? NULL : a;
}

JNIEXPORT jobjectArray JNICALL
Java_com_talranix_cxws_providers_hba_HbaCache_fillHbaCache(JNIEnv *env, jobject self, jobject names)
{
  jclass hbaCls = (*env)->FindClass(env, "com/talranix/cxws/providers/hba/HbaCache$Hba");
  jclass portCls = (*env)->FindClass(env, "com/talranix/cxws/providers/hba/HbaCache$HbaPort");
  jclass discoCls = (*env)->FindClass(env, "com/talranix/cxws/providers/hba/HbaCache$HbaDiscoveredPort");
  jmethodID newHba, newPort, newDisco;
  jobject adapter, hba, provSpecific = NULL;
  jobjectArray ports;
  jmethodID setOsDeviceName = NULL;
  jlong now_ms = (jlong) time(NULL) * 1000;
  int p, t, next_disk = 0;

  if (hba_failed(env)) return NULL;
  newHba = (*env)->GetMethodID(env, hbaCls, "<init>",
    "(Lcom/talranix/cxws/CxInstance;[Lcom/talranix/cxws/providers/hba/HbaCache$HbaPort;)V");
  newPort = (*env)->GetMethodID(env, portCls, "<init>",
    "(Lcom/talranix/cxws/CxInstance;Lcom/talranix/cxws/CxInstance;[Lcom/talranix/cxws/providers/hba/HbaCache$HbaDiscoveredPort;)V");
  newDisco = (*env)->GetMethodID(env, discoCls, "<init>", "(Lcom/talranix/cxws/CxInstance;[Lcom/talranix/cxws/CxInstance;)V");
  if (hba_failed(env)) return NULL;

  /* without keepOsDeviceName the mappings get the c<bus>t<target>d<lun> names of the
     registered HbaCacheProviderSpecific */
  if (!hba_call_boolean(env, names, "isKeepOsDeviceName") && !hba_failed(env)) {
    jclass namesCls = (*env)->GetObjectClass(env, names);
    provSpecific = (*env)->CallStaticObjectMethod(env, namesCls,
      (*env)->GetStaticMethodID(env, namesCls, "getHbaCacheProviderSpecific",
                                "()Lcom/talranix/cxws/providers/hba/HbaCacheProviderSpecific;"));
    if (hba_failed(env)) return NULL;
    setOsDeviceName = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, provSpecific), "setOsDeviceName",
      "(Lcom/talranix/cxws/providers/hba/HbaCache$HbaDiscoveredPort;)V");
  }

  hba_log(env, names, "HBA: 1 adapter, %d ports", HBA_PORTS);
  adapter = hba_adapter_instance(env, names);
  if (adapter == NULL) return NULL;
  ports = (*env)->NewObjectArray(env, HBA_PORTS, portCls, NULL);
  for (p = 0; p < HBA_PORTS; p++) {
    jobject port = hba_port_instance(env, names, p);
    jobject stats = hba_stats_instance(env, names, p, now_ms);
    jobjectArray discos;
    int n = 0, i = 0;
    if (hba_failed(env)) return NULL;
    for (t = 0; t < HBA_TARGETS; t++) if (hba_targets[t].port == p) n++;
    discos = (*env)->NewObjectArray(env, n, discoCls, NULL);
    for (t = 0; t < HBA_TARGETS; t++) {
      jobject disco, mappings, d;
      if (hba_targets[t].port != p) continue;
      disco = hba_disco_instance(env, names, &hba_targets[t], i);
      mappings = disco == NULL ? NULL : hba_mappings(env, self, names, port, disco, &hba_targets[t], i, &next_disk);
      if (mappings == NULL) return NULL;
      d = (*env)->NewObject(env, discoCls, newDisco, disco, mappings);
      if (setOsDeviceName != NULL && !hba_failed(env))
        (*env)->CallVoidMethod(env, provSpecific, setOsDeviceName, d);
      if (hba_failed(env)) return NULL;
      (*env)->SetObjectArrayElement(env, discos, i++, d);
    }
    (*env)->SetObjectArrayElement(env, ports, p, (*env)->NewObject(env, portCls, newPort, port, stats, discos));
    if (hba_failed(env)) return NULL;
  }
  hba = (*env)->NewObject(env, hbaCls, newHba, adapter, ports);
  if (hba_failed(env)) return NULL;
  return (*env)->NewObjectArray(env, 1, hbaCls, hba);
}

/* list.add(message) */
static void hba_report(JNIEnv *env, jobject list, const char *fmt, ...)
{
  char buf[256];
  va_list ap;
  jmethodID add;
  if (hba_failed(env)) return;
  va_start(ap, fmt);
  vsnprintf(buf, sizeof buf, fmt, ap);
  va_end(ap);
  add = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, list), "add", "(Ljava/lang/Object;)Z");
  if (add != NULL) (*env)->CallBooleanMethod(env, list, add, (*env)->NewStringUTF(env, buf));
}

JNIEXPORT void JNICALL
Java_com_talranix_cxws_providers_hba_HbaCache_testHbaLibrary(JNIEnv *env, jobject self, jobject errors)
{
  int p, t;
  hba_report(env, errors, "HBA API.  Adapters: 1");
  hba_report(env, errors, "Adapter 0: %s %s, driver %s %s, firmware %s, ports: %d", hba_adapter.manufacturer,
             hba_adapter.model, hba_adapter.driver_name, hba_adapter.driver, hba_adapter.firmware, HBA_PORTS);
  for (p = 0; p < HBA_PORTS; p++) {
    int n = 0, mapped = 0;
    for (t = 0; t < HBA_TARGETS; t++) {
      if (hba_targets[t].port != p) continue;
      n++;
      if (hba_targets[t].mapped) mapped += hba_targets[t].luns;
    }
    hba_report(env, errors, "Port %d: %s online, discovered ports: %d, FCP target mappings: %d",
               p, hba_ports[p].wwn, n, mapped);
  }
}
