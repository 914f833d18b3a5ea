// Stand-in for DataFixerUpper's MapCodec: a type only, the stand-in builds no block codecs.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
