package com.calmeto.mqttsdk;

public final class R {
}
