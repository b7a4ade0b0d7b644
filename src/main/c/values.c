/*
 * The native library `values` behind utils.Values.getAppBaseUrl(). The base URL is the build
 * setting api.base.url (see pom.xml), which points at the stand-in API server on this machine.
 */
#include <jni.h>

#ifndef APP_BASE_URL
#error "APP_BASE_URL must be defined by the build"
#endif

JNIEXPORT jstring JNICALL
Java_com_melrivan_sadandlonelypainfullove_utils_Values_getAppBaseUrl(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, APP_BASE_URL);
}
