// The API of resource X under /x: a POST /x/operation per operation, implemented by XApiController.
"""package ${element.packageName};

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/${element.name.uncapitalize()}")
public abstract class ${element.name}ApiControllerBase {
${element.operations.collect { """
    @PostMapping("/${it.name}")
    public abstract void ${it.name}();
""" }.join()}}
"""
