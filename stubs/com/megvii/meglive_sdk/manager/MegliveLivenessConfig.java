/* Stand-in for the Megvii liveness SDK's MegliveLivenessConfig: options of a liveness session (not the real library). */
package com.megvii.meglive_sdk.manager;

public class MegliveLivenessConfig {
}
