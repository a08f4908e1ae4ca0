package com.garratra.wx;

public final class R {
    private R(){
    }
}
