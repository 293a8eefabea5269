"""class ${element.name}
{
    use ${element.name}Trait;
}
"""
