/*
 * Stand-in for the game's native library, libcocos2dcpp.so (cocos2d-x and the C++ game), which is
 * not rebuilt. It implements SlotsHelper's natives; each writes the event and its values to the
 * Android log under the tag "game", so that a run or a test sees what the game received.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define NATIVE(name, ...) JNIEXPORT void JNICALL \
    Java_com_selrilor_slots_island_SlotsHelper_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)
#define EVENT(name) NATIVE(name) { say(env, #name); }
#define BOOL(value) ((value) ? "true" : "false")

static void say(JNIEnv *env, const char *format, ...)
{
    char text[200];
    va_list args;
    va_start(args, format);
    vsnprintf(text, sizeof text, format, args);
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"),
                                (*env)->NewStringUTF(env, text));
}

EVENT(onUnityAdFetchCompleted)
EVENT(onUnityAdFetchFailed)
EVENT(onUnityAdHide)
EVENT(onUnityAdShow)
EVENT(onUnityAdVideoStarted)

NATIVE(onUnityAdVideoCompleted, jstring key, jboolean skipped)
{
    const char *chars = (*env)->GetStringUTFChars(env, key, NULL);
    say(env, "onUnityAdVideoCompleted key=%s skipped=%s", chars, BOOL(skipped));
    (*env)->ReleaseStringUTFChars(env, key, chars);
}

NATIVE(onVungleAdEnd, jboolean wasCallToActionClicked)
{
    say(env, "onVungleAdEnd wasCallToActionClicked=%s", BOOL(wasCallToActionClicked));
}

NATIVE(onVungleAdPlayableChanged, jboolean isAdPlayable)
{
    say(env, "onVungleAdPlayableChanged isAdPlayable=%s", BOOL(isAdPlayable));
}

EVENT(onVungleAdStart)
EVENT(onVungleAdUnavailable)

NATIVE(onVungleVideoView, jboolean isCompletedView, jint watchedMillis, jint videoDurationMillis)
{
    say(env, "onVungleVideoView isCompletedView=%s watchedMillis=%d videoDurationMillis=%d",
        BOOL(isCompletedView), watchedMillis, videoDurationMillis);
}
