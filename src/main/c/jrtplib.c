/*
 * libjrtplib: the intercom's RTP session, called over JNI by com.cymeto.jrtplib.WalkTalkHandler.
 *
 * One session at a time. requestConnect opens a UDP socket towards ip:port, announces itself with
 * the request frame (A5 A5 A5 00 0F B1 <random, 4 bytes big-endian> 01 00 A5 A5 A5, as
 * WalkTalkConfig.getRequestCommand builds it) and then, on the calling thread, hands the payload of
 * every RTP packet it receives to callback.receiverData(bytes, length) until stopConnect is called.
 * sendData sends one packet; the RTP header (RFC 3550, 12 bytes, no CSRC) is written here, with the
 * random as SSRC, a sequence number and a timestamp counted in 8 kHz 16-bit mono samples.
 */
#include <jni.h>

#include <arpa/inet.h>
#include <errno.h>
#include <netinet/in.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

#define RTP_HEADER 12
#define RTP_PAYLOAD_TYPE 96
#define MAX_PACKET 65536
#define MAX_PAYLOAD (65507 - RTP_HEADER) /* the largest UDP payload over IPv4 */

typedef struct {
    int sock;
    int wake[2];            /* stopConnect writes to wake[1] to end the receive loop */
    struct sockaddr_in peer;
    uint32_t ssrc;
    uint16_t seq;
    uint32_t timestamp;
} session_t;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static session_t *current;

/* Sends one RTP packet carrying data; the caller holds lock. */
static void rtp_send(session_t *s, const uint8_t *data, size_t length) {
    uint8_t packet[RTP_HEADER + MAX_PAYLOAD];
    if (length > MAX_PAYLOAD) {
        length = MAX_PAYLOAD;
    }
    packet[0] = 0x80; /* version 2, no padding, no extension, no CSRC */
    packet[1] = RTP_PAYLOAD_TYPE;
    packet[2] = (uint8_t) (s->seq >> 8);
    packet[3] = (uint8_t) s->seq;
    packet[4] = (uint8_t) (s->timestamp >> 24);
    packet[5] = (uint8_t) (s->timestamp >> 16);
    packet[6] = (uint8_t) (s->timestamp >> 8);
    packet[7] = (uint8_t) s->timestamp;
    packet[8] = (uint8_t) (s->ssrc >> 24);
    packet[9] = (uint8_t) (s->ssrc >> 16);
    packet[10] = (uint8_t) (s->ssrc >> 8);
    packet[11] = (uint8_t) s->ssrc;
    memcpy(packet + RTP_HEADER, data, length);
    sendto(s->sock, packet, RTP_HEADER + length, 0, (struct sockaddr *) &s->peer, sizeof(s->peer));
    s->seq++;
    s->timestamp += (uint32_t) (length / 2);
}

static void stop_locked(void) {
    if (current != NULL) {
        char c = 1;
        if (write(current->wake[1], &c, 1) < 0) {
            /* the pipe holds one byte at least; nothing else to do */
        }
        current = NULL;
    }
}

JNIEXPORT void JNICALL
Java_com_cymeto_jrtplib_WalkTalkHandler_requestConnect(JNIEnv *env, jobject thiz, jstring ip, jint port,
                                                       jobject callback, jlong random) {
    jclass type = (*env)->GetObjectClass(env, callback);
    jmethodID receiverData = (*env)->GetMethodID(env, type, "receiverData", "([BI)V");
    if (receiverData == NULL) {
        return;
    }
    session_t *s = calloc(1, sizeof(session_t));
    const char *host = (*env)->GetStringUTFChars(env, ip, NULL);
    s->peer.sin_family = AF_INET;
    s->peer.sin_port = htons((uint16_t) port);
    int valid = inet_pton(AF_INET, host, &s->peer.sin_addr) == 1;
    (*env)->ReleaseStringUTFChars(env, ip, host);
    s->sock = socket(AF_INET, SOCK_DGRAM, 0);
    if (!valid || s->sock < 0 || pipe(s->wake) != 0) {
        if (s->sock >= 0) {
            close(s->sock);
        }
        free(s);
        return;
    }
    s->ssrc = (uint32_t) random;
    s->seq = (uint16_t) (random >> 16);

    uint32_t r = (uint32_t) random;
    uint8_t request[15] = {0xA5, 0xA5, 0xA5, 0x00, 0x0F, 0xB1,
                           (uint8_t) (r >> 24), (uint8_t) (r >> 16), (uint8_t) (r >> 8), (uint8_t) r,
                           0x01, 0x00, 0xA5, 0xA5, 0xA5};
    pthread_mutex_lock(&lock);
    stop_locked();
    current = s;
    rtp_send(s, request, sizeof(request));
    pthread_mutex_unlock(&lock);

    uint8_t *buffer = malloc(MAX_PACKET);
    struct pollfd fds[2] = {{s->sock, POLLIN, 0}, {s->wake[0], POLLIN, 0}};
    for (;;) {
        if (poll(fds, 2, -1) < 0) {
            if (errno == EINTR) {
                continue;
            }
            break;
        }
        if (fds[1].revents != 0) {
            break;
        }
        if (fds[0].revents == 0) {
            continue;
        }
        ssize_t n = recv(s->sock, buffer, MAX_PACKET, 0);
        if (n < RTP_HEADER || (buffer[0] & 0xC0) != 0x80) {
            continue;
        }
        /* skip the CSRC list and any header extension; drop padding */
        size_t offset = RTP_HEADER + 4 * (buffer[0] & 0x0F);
        if ((buffer[0] & 0x10) != 0 && offset + 4 <= (size_t) n) {
            offset += 4 + 4 * (size_t) ((buffer[offset + 2] << 8) | buffer[offset + 3]);
        }
        size_t end = (size_t) n;
        if ((buffer[0] & 0x20) != 0 && end > offset) {
            end -= buffer[end - 1];
        }
        if (offset >= end || end > (size_t) n) {
            continue;
        }
        jsize length = (jsize) (end - offset);
        jbyteArray bytes = (*env)->NewByteArray(env, length);
        (*env)->SetByteArrayRegion(env, bytes, 0, length, (const jbyte *) buffer + offset);
        (*env)->CallVoidMethod(env, callback, receiverData, bytes, length);
        (*env)->DeleteLocalRef(env, bytes);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
        }
    }
    free(buffer);

    pthread_mutex_lock(&lock);
    if (current == s) {
        current = NULL;
    }
    close(s->sock);
    close(s->wake[0]);
    close(s->wake[1]);
    pthread_mutex_unlock(&lock);
    free(s);
}

JNIEXPORT void JNICALL
Java_com_cymeto_jrtplib_WalkTalkHandler_sendData(JNIEnv *env, jobject thiz, jbyteArray bytes, jint length) {
    if (bytes == NULL || length <= 0) {
        return;
    }
    jsize size = (*env)->GetArrayLength(env, bytes);
    if (length > size) {
        length = size;
    }
    jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
    pthread_mutex_lock(&lock);
    if (current != NULL) {
        rtp_send(current, (const uint8_t *) data, (size_t) length);
    }
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
}

JNIEXPORT void JNICALL
Java_com_cymeto_jrtplib_WalkTalkHandler_stopConnect(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    stop_locked();
    pthread_mutex_unlock(&lock);
}
