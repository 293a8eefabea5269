"""package ${element.packageName};

import org.springframework.web.bind.annotation.RestController;

@RestController
public class ${element.name}ApiController extends ${element.name}ApiControllerBase {
${element.operations.collect { """
    @Override
    public void ${it.name}() {
    }
""" }.join()}}
"""
