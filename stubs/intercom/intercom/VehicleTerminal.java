package intercom;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.LongPredicate;

/**
 * Stands in for the vehicle's intercom terminal and the relay that joins it to the app's RTP
 * session (a device and a server that can't be had here). It listens on UDP at 127.0.0.1 on the
 * port the setting "dispatch.server" points the call at (0: a free port); when the
 * app's request frame (A5 A5 A5 00 0F B1 <random> 01 00 A5 A5 A5) arrives with a random that a
 * talk-back record named for a known vehicle (the relay's check, handed in by the backend stand-in
 * that starts it), it answers C1 (talk established) and from then on sends 960-byte PCM frames of its own (a 500 Hz tone, 8 kHz 16-bit
 * mono) every 60 ms and echoes every audio packet it hears; any other request gets no answer.
 * {@link #end()} sends B2 (end of talk). A silent terminal answers C1 but neither talks nor echoes.
 */
public class VehicleTerminal implements AutoCloseable {
    private static final int FRAME = 960;

    private final DatagramSocket socket;
    private final Thread receiver;
    private final LongPredicate recorded;
    private volatile boolean silent;
    private final List<byte[]> heard = Collections.synchronizedList(new ArrayList<>());
    private volatile SocketAddress app;
    private volatile long random = -1;
    private int seq;
    private int timestamp;

    public VehicleTerminal(int port, LongPredicate recorded) throws SocketException {
        this.recorded = recorded;
        socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        receiver = new Thread(this::receive, "vehicle-terminal");
        receiver.setDaemon(true);
        receiver.start();
    }

    /** A silent terminal answers the call but sends no audio of its own. */
    public void silent(boolean silent) {
        this.silent = silent;
    }

    /** The random of the request frame answered, or -1. */
    public long random() {
        return random;
    }

    /** Audio payloads received from the app, in order. */
    public List<byte[]> heard() {
        synchronized (heard) {
            return new ArrayList<>(heard);
        }
    }

    /** The terminal's own audio frame: a 500 Hz tone. */
    public static byte[] tone() {
        ByteArrayOutputStream out = new ByteArrayOutputStream(FRAME);
        for (int i = 0; i < FRAME / 2; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 500 * i / 8000.0));
            out.write(sample & 0xff);
            out.write(sample >> 8 & 0xff);
        }
        return out.toByteArray();
    }

    /** Ends the talk: sends B2 to the app. */
    public void end() {
        send(command(0xB2));
    }

    /** Closes the terminal; its port is free again when this returns. */
    @Override
    public void close() {
        socket.close();
        try {
            receiver.join(2000); // the socket lets go of the port once its receive has returned
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void receive() {
        byte[] buffer = new byte[65536];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (Exception closed) {
                return;
            }
            int offset = 12 + 4 * (buffer[0] & 0x0f);
            if (packet.getLength() <= offset || (buffer[0] & 0xc0) != 0x80) {
                continue;
            }
            byte[] payload = new byte[packet.getLength() - offset];
            System.arraycopy(buffer, offset, payload, 0, payload.length);
            if (payload.length == 15 && (payload[0] & 0xff) == 0xA5 && (payload[5] & 0xff) == 0xB1) {
                long asked = (payload[6] & 0xffL) << 24 | (payload[7] & 0xff) << 16 | (payload[8] & 0xff) << 8 | (payload[9] & 0xff);
                if (!recorded.test(asked)) {
                    continue;
                }
                random = asked;
                app = packet.getSocketAddress();
                send(command(0xC1));
                if (!silent) {
                    Thread talker = new Thread(this::talk, "vehicle-terminal-talk");
                    talker.setDaemon(true);
                    talker.start();
                }
            } else if (app != null) {
                heard.add(payload);
                if (!silent) {
                    send(payload);
                }
            }
        }
    }

    private void talk() {
        byte[] tone = tone();
        while (!socket.isClosed()) {
            send(tone);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private byte[] command(int code) {
        long r = random;
        return new byte[]{(byte) 0xA5, (byte) 0xA5, (byte) 0xA5, 0x00, 0x0F, (byte) code,
                (byte) (r >> 24), (byte) (r >> 16), (byte) (r >> 8), (byte) r, 0x01, 0x00,
                (byte) 0xA5, (byte) 0xA5, (byte) 0xA5};
    }

    /** Sends one RTP packet (version 2, payload type 96) to the app. */
    private synchronized void send(byte[] payload) {
        if (app == null || socket.isClosed()) {
            return;
        }
        byte[] packet = new byte[12 + payload.length];
        packet[0] = (byte) 0x80;
        packet[1] = 96;
        packet[2] = (byte) (seq >> 8);
        packet[3] = (byte) seq;
        for (int i = 0; i < 4; i++) {
            packet[4 + i] = (byte) (timestamp >> (24 - 8 * i));
            packet[8 + i] = (byte) (0x7E11 >> (24 - 8 * i));
        }
        System.arraycopy(payload, 0, packet, 12, payload.length);
        seq++;
        timestamp += payload.length / 2;
        try {
            socket.send(new DatagramPacket(packet, packet.length, app));
        } catch (Exception closed) {
            // the terminal was closed meanwhile
        }
    }
}
