/* Stand-in for the app's native library native-lib: gives the privacy page address, here one on this machine. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ralvitix_tap_to_tiles_app_CrazySplash_stringCrazyPrivacy(JNIEnv *env, jclass clazz)
{
    return (*env)->NewStringUTF(env, "http://localhost/privacy");
}
