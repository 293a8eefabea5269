"""plugins {
    id 'java'
}

group = '${element.packageName}'

repositories {
    mavenCentral()
}
"""
