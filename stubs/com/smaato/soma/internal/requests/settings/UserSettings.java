package com.smaato.soma.internal.requests.settings;

/**
 * Stand-in for Smaato's targeting settings (an ad service, not served).
 */
public class UserSettings {
    public enum Gender { MALE, FEMALE }

    Gender gender;
    int age;

    public void setUserGender(Gender gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
