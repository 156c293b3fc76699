/*
 * Walks the network interfaces in the order the platform lists them and returns the text form of
 * the first non-loopback IPv4 address it finds.
 */
package com.jc.ydqd.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's IPv4 address on its network, for the pay requests' clientIp.
 */
public class IPUtils {
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no interface has such an address or listing fails; the loopback text is
        // returned rather than null.
        return "127.0.0.1";
    }
}
