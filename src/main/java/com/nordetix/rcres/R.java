package com.nordetix.rcres;

public final class R {
}
