// SKELETON-C
package com.appx.core.utils;

public class PaymentHelper {
}
