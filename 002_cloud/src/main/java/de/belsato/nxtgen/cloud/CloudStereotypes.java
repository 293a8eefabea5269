/*
 * Lists the stereotype names the cloud cartridge recognises. Each constant carries the exact
 * string that StereotypeHelper.hasStereotype compares against, and toString and getName both
 * return that string.
 */
package de.belsato.nxtgen.cloud;

public enum CloudStereotypes {

    CLOUDCLUSTERIPSERVICE("CloudClusterIPService"),
    CLOUDDEPLOYABLE("CloudDeployable"),
    CLOUDINGRESSSERVICE("CloudIngressService"),
    CLOUDMODULE("CloudModule"),
    CLOUDSERVICE("CloudService"),
    DEPLOYMENT("Deployment"),
    INGRESSSERVICE("IngressService"),
    ROUTES("Routes"),
    DOCKERCOMPOSEFILE("DockerComposeFile"),
    CLOUDSHARE("CloudShare"),
    MOUNTS("Mounts"),
    PERMANENTVOLUME("PermanentVolume"),
    PROVIDES("Provides"),
    ;

    private String name;

    CloudStereotypes(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getName(){
        return name;
    }
}
