/*
 * Builds one of two kinds of Kotlin built-ins data from a KotlinBuiltIns instance, chosen by mode.
 * Mode 0 returns the package views for the built-ins, collections, ranges and annotation packages
 * of the built-ins module. Any other mode walks every PrimitiveType and builds a
 * PrimitiveTypeMappings holding three maps between each primitive's default type and its array
 * type. Each invoke call builds a fresh result.
 */
package app.mellarix.init;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class BuiltInsInitializer implements Function0 {
    public final int mode;
    public final KotlinBuiltIns builtIns;

    public BuiltInsInitializer(KotlinBuiltIns mellaRix, int i) {
        this.mode = i;
        this.builtIns = mellaRix;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        KotlinBuiltIns mellaRix = this.builtIns;
        switch (i) {
            case 0:
                // The list order is fixed as built-ins, collections, ranges, then annotation.
                // Arrays.asList gives a fixed-size list backed by the array.
                return Arrays.asList(new PackageViewDescriptor[]{mellaRix.getBuiltInsModule().getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME), mellaRix.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME), mellaRix.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE_FQ_NAME), mellaRix.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE_FQ_NAME)});
            default:
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    // Both types come from c, given first the primitive's type name and then its
                    // array type name as strings, with getDefaultType taken on each result.
                    SimpleType defaultType = mellaRix.c(primitiveType.getTypeName().asString()).getDefaultType();
                    SimpleType defaultType2 = mellaRix.c(primitiveType.getArrayTypeName().asString()).getDefaultType();
                    // These three puts record one pairing in three ways so each direction is a
                    // single lookup. For INT, the enum map gets INT to the IntArray type, hashMap
                    // gets the Int type to the IntArray type, and hashMap2 gets the reverse.
                    enumMap.put(primitiveType, defaultType2);
                    hashMap.put(defaultType, defaultType2);
                    hashMap2.put(defaultType2, defaultType);
                }
                // Argument order matters: the EnumMap becomes primitiveToArray, the first HashMap
                // becomes defaultToArray, and the second becomes arrayToDefault.
                return new PrimitiveTypeMappings(enumMap, hashMap, hashMap2);
        }
    }
}
