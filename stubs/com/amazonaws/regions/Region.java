// Stand-in for the AWS SDK's Region (the SDK's core jar is served but drags in its HTTP stack for
// a type that only names a region here): the name of an AWS region, such as "ap-south-1".
package com.amazonaws.regions;

public final class Region {
    private final String name;

    public Region(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
