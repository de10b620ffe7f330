// Stand-in for the IvyIO camera SDK (com.ivyio.sdk), which no registry serves: the arguments of
// openVideo. See the README, "Stand-ins".
package com.ivyio.sdk;

public class OpenVideoArgsType0 {
    /** 0 main stream, 1 sub stream. */
    public int streamType;
}
