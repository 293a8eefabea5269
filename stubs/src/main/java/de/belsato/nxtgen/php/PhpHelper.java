// Stand-in for the generator host: PHP output folder and namespace of an element.
package de.belsato.nxtgen.php;

import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;

public class PhpHelper {
    public static String readOutDirFromModelElement(ModelElement element, String defaultOutDir) {
        String outDir = element.getTaggedValue("outDir");
        return outDir == null ? defaultOutDir : outDir;
    }

    public static String toPhpPackageName(MClass mClass) {
        return mClass.getPackageName().replace('.', '\\');
    }
}
