// The REST controller XController serves under /x.
"""package ${element.packageName};

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/${element.name.replaceFirst(/Controller$/, '').uncapitalize()}")
public class ${element.name} {
}
"""
