package com.appx.core.model;

public enum PaymentType {
    RAZORPAY
}
