package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * A page of browsing footprints of UserFootPrintGetResponse.
 */
public class UserFootPrintGet implements Serializable {
}
